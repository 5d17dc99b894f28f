/*
 * Represents a reference-counted lambda expression with four children: a capture list, parameters,
 * a result type name and a body statement. The static attribute tables give the expression its
 * pretty-printed form, a combined error list and the parameter names. They also give each child
 * its environment, control-statement context and free-variable set. Attributes not defined here
 * are answered by the forward tree, which `evalForward` builds from the local error list and a
 * closure translation node assembled from the undecorated children and ref-count helper
 * productions. Every table entry stays null until `initProductionAttributeDefinitions` fills it.
 * `Prodleton` and `Factory` give two more ways to build the node, from a reflected AST and from
 * argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontrolStmtContext;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.NCaptureList;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaStmtTransExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Pfst;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnub;
import silver.core.PremoveAll;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.util.treemap.Padd;
import silver.util.treemap.Pempty;

/**
 * All attribute tables below are static, so every instance of this production shares one set of
 * definitions and differs only in its four child values and location.
 */
public final class PrefCountLambdaStmtExpr extends NExpr {
  
  // Children
  public static final int i_captured = 0;
  /**
   * These indices match the order used by `getChild`, `getChildLazy`, the rows of
   * `childInheritedAttributes` and the argument order of every constructor.
   */
  public static final int i_params = 1;
  public static final int i_res = 2;
  public static final int i_body = 3;
  
  // Types of each child
  public static final String[] childTypes = {
    "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"
  };
  
  // Number of local attributes that occur on this type
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr;
  /**
   * Holds the local attribute names that `getNameOfLocalAttr` returns, sized by the same count as
   * `localAttributes`.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  // Synthesized attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // Inherited attributes on children
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // Each row is indexed by child position and sized by that child's own nonterminal's
    // inherited-attribute count, so an attribute index is only meaningful within its child's row.
    childInheritedAttributes[0] = new Lazy[NCaptureList.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NParameters.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NStmt.num_inh_attrs];
  }
  // forward & local attributes
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Sized by the number of local attributes, like `localAttributes`; `getLocalDecSite` and
   * `getLocalInheritedAttributes` index into these two tables with the same local key.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited-attribute count of the node itself and handed out by
   * `getForwardInheritedAttributes` for the forward tree.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  
  // Which local attrs are 'forwarding'?
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  // Boilerplate for child inherited context decoration
  // -1 = no context, otherwise it's the index of the inherited attribute for use as context
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Typed as `Object` so each child can be either a ready value or an unevaluated thunk; the typed
   * getters force and replace it on first use.
   */
  private Object child_captured;
  private Object child_params;
  private Object child_res;
  private Object child_body;
  
  /**
   * Only the uniqueness flag and location go to the `NExpr` superclass; the four children are
   * stored unevaluated.
   */
  public PrefCountLambdaStmtExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object captured, final Object params, final Object res, final Object body, final Object location) {
    super(isUniqueInvocation, location);
    this.child_captured = captured;
    this.child_params = params;
    this.child_res = res;
    this.child_body = body;
  }

  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public PrefCountLambdaStmtExpr(final NOriginInfo origin, final Object captured, final Object params, final Object res, final Object body, final Object location) {
    this (origin, false, captured, params, res, body, location);
  }

  /**
   * Supplies a null origin for callers that have none.
   */
  public PrefCountLambdaStmtExpr(final boolean isUniqueInvocation, final Object captured, final Object params, final Object res, final Object body, final Object location) {
    this (null, isUniqueInvocation, captured, params, res, body, location);
  }

  /**
   * Shortest form, used by `evalUndecorate`, `reify`, `constructDirect` and `Factory`: null origin
   * and non-unique invocation.
   */
  public PrefCountLambdaStmtExpr(final Object captured, final Object params, final Object res, final Object body, final Object location) {
    this (null, captured, params, res, body, location);
  }

  /**
   * `Util.demand` forces a thunk if one is stored, and writing the result back means later calls
   * skip re-evaluation; a child of the wrong type fails here with a `ClassCastException` from the
   * cast.
   */
  public final NCaptureList getChild_captured() {
    final NCaptureList result;
    result = (NCaptureList) Util.demand(child_captured);
    child_captured = result;
    return result;
  }

  public final NParameters getChild_params() {
    final NParameters result;
    result = (NParameters) Util.demand(child_params);
    child_params = result;
    return result;
  }

  public final NTypeName getChild_res() {
    final NTypeName result;
    result = (NTypeName) Util.demand(child_res);
    child_res = result;
    return result;
  }

  public final NStmt getChild_body() {
    final NStmt result;
    result = (NStmt) Util.demand(child_body);
    child_body = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_captured();
      case 1: return getChild_params();
      case 2: return getChild_res();
      case 3: return getChild_body();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_captured;
      case 1: return child_params;
      case 2: return child_res;
      case 3: return child_body;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Plain table lookup; an index for a synthesized attribute that this production does not define
   * returns null, and the caller falls back to the forward.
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
   * Rebuilds the node from the undecorated children and the current location annotation; the
   * origin is not carried over because the five-argument constructor passes null.
   */
  public Node evalUndecorate(final DecoratedNode context) {

    return new PrefCountLambdaStmtExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), anno_silver_core_location);

  }

  /**
   * Returning true makes every attribute not defined in these tables be computed on the tree from
   * `evalForward`.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Passes the `localErrors` local without forcing it, together with the `fwrd` local (decorated,
   * then undecorated by `Thunk.transformUndecorate`), to `PmkErrorCheck`; its result is the tree
   * this node forwards to.
   */
  public Node evalForward(final DecoratedNode context) {

    return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_53_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_70_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr)));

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

  public final String getNameOfLocalAttr(final int index){
    return occurs_local[index];
  }

  /**
   * The production's qualified name as a string, identical to the one the `Prodleton` and
   * `Factory` report.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr";
  }

  // Type representation for this node
  public final TypeRep getType() {
    // Every instance reports the host `Expr` nonterminal as its type, whatever its children are.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the static synthesized, local and child-inherited tables. Each definition is a `Lazy`
   * that reads the decorated node passed to it at evaluation time, so one definition serves all
   * instances.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-print concatenates, in order, the text "refcount::lambda [", the capture list's pp,
    // "](", the comma-joined parameter docs, ") -> (", the result type's pp, ") " and the body in
    // braces. Each child part sits in a `Thunk`, so a child's pp is only computed when the
    // document is used.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("refcount::lambda [")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("](")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // `PppImplode` puts the ", " separator between the parameter docs, so three
                // parameter docs p1, p2, p3 become "p1, p2, p3".
                return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
              }
            })}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(") -> (")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
          }
        })), new Pcat(false, new Ptext(false, new StringCatter(") ")), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The body's pp goes through `Pnestlines` with argument 2 before `Pbraces` wraps
                // it in braces.
                return Pbraces.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Pnestlines.invoke(new OriginContext(context.getNode(), null), 2, context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
                  }
                }));
              }
            })}, null);
          }
        })))));
      }
    };
    
    

    // local attributes
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_53_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // `PcheckRefCountInclude` receives this node's own location and the
                        // environment this expression inherits, not any environment built for a
                        // child.
                        return PcheckRefCountInclude.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            // Recovers the undecorated term behind `context` and reads its
                            // location annotation.
                            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                          }
                        }), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    };
    
    // `paramNames` maps every definition in the parameters' `functionDefs` to its `valueContribs`
    // pair list, concatenates those lists, takes the first component of each pair and wraps each
    // string in a `Name`. For example, contributions ("a", v1) and ("b", v2) give names a and b.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_57_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Fixes named argument index 0 of `Pname` to the builtin location and leaves the
            // string argument open for `map` to supply.
            return Pname.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{Init.global_builtin
                });
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{Pfst.factory, new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // A right fold with list append and `ConsCell.nil` flattens the per-definition
                // lists while keeping their order; an empty `functionDefs` gives an empty name
                // list.
                return Util.<ConsCell>uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
                  }
                }), ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<ConsCell>() {
                      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                        // Each `Def` is decorated with this node as parent and no inherited
                        // attributes, so its `valueContribs` is computed without any inherited
                        // input from here.
                        return ((ConsCell)(((Decorable)(Util.demandIndex(args, 0))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_valueContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def)));
                      }
                      // Runtime type of the mapping function: a `Def` mapped to a list of string
                      // and `ValueItem` pairs.
                      public final TypeRep getType() {
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"))));
                      }
                      public final String toString() {
                        // Fixed label returned when the function value is printed.
                        return "lambda at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda.sv:58:66";
                      }
                    }, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)}, null);
                  }
                })));
              }
            })}, null);
          }
        })}, null);
      }
    };
    
    

    // inherited attributes on children
    childInheritedAttributes[0][edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PremoveAll.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_a0(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_compareTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_isEqual__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_57_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_a0(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_compareTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_core_isEqual__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
          }
        }));
      }
    };
    
    // The capture list sees the same environment as the expression itself, unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    // The parameters see the result type's `defs` added to the result type's environment, wrapped
    // in a newly opened scope by `PopenScopeEnv`. Any names the result type introduces are
    // therefore visible while parameter types are checked.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PopenScopeEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.childDecorated(2).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
              }
            }));
          }
        }));
      }
    };
    
    // The parameters inherit the enclosing expression's control-statement context unchanged.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    // The parameters' `position` is set to zero here rather than inherited from the enclosing
    // expression.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 0;
      }
    };
    
    // The result type name is checked in the enclosing expression's environment; the parameter and
    // body environments build on top of this one.
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    // The result type gets the global initial control-statement context, not the enclosing one, so
    // the surrounding statement context has no effect on it.
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<PcontrolStmtContext>uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
      }
    };
    
    // The body's environment adds the parameters' `defs` followed by their `functionDefs` onto the
    // parameters' own environment. That environment already holds the opened scope and the result
    // type's definitions, so the chain is enclosing env, then result type defs, then new scope,
    // then parameter defs, then body.
    childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)}, null);
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.childDecorated(1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
          }
        }));
      }
    };
    
    // The body gets a fresh control-statement context: a `Pjust` of the result type's `typerep`,
    // two flags set to false, and a map built by `Padd` from the body's own `labelDefs` into an
    // empty string-ordered map. The enclosing context is not used.
    childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PcontrolStmtContext(false, new Pjust(false, context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)), Boolean.valueOf(false), Boolean.valueOf(false), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Padd.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pempty.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String());
              }
            }));
          }
        }));
      }
    };
    

    // forward & local attributes
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_70_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PlambdaStmtTransExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // `invokePartial` with indices 1 and 2 fixes the undecorated capture list and its free
            // variables, leaving positional argument 0 open. `invokeNamedPartial` is then applied
            // over index 0 with no values.
            return PrefCountMalloc.factory.invokePartial(new int[]{1,2}, new Object[]{Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Reads `freeVariablesIn` back from the decorated capture list, so the value
                // matches the inherited definition given for child 0 above.
                return context.childDecorated(0).inherited(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
              }
            })}).invokeNamedPartial(new int[]{0}, null, null);
          }
        }), Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(context.childDecoratedLazy(2)), Thunk.transformUndecorate(context.childDecoratedLazy(3)), PrefCountClosureType.factory, PrefCountClosureStructDecl.factory, PrefCountClosureStructName.factory, new PrefCountExtraInit1(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return context.childDecorated(0).inherited(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
          }
        })), Init.global_refCountExtraInit2, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Same location lookup as in `localErrors`, taken from the term that was decorated.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };
  }

  /**
   * Reflection hooks for this production: rebuild a node from an AST, build one from raw arrays,
   * and report its name, signature, counts and tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrefCountLambdaStmtExpr> {

    /**
     * Checks the requested type, the child count and the annotation names before reifying
     * anything. Each child is then reified against its declared type, and the first failure is
     * rethrown with the child's name and index.
     */
    public PrefCountLambdaStmtExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // The location annotation is the only one expected, so it sits at index 0 of
      // `annotationASTs`.
      final int locationIndex = 0;
      {
        // type check the overall type
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        // `TypeRep.unify` must succeed against host `Expr`; for example, a request for a `Stmt`
        // result stops here with a `SilverError`.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr AST.");
        }
      }
      // check # of children
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // check # of annotations
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // `Arrays.equals` checks both count and order, so an empty annotation list fails here and
      // the message reports it as "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // extract children
      Object captured = null;
      try {
        captured = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, child name, total child count 4 and index 0,
        // keeping the original exception as the cause.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr", "captured", 4, 0, e);
      }
      Object params = null;
      try {
        params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr", "params", 4, 1, e);
      }
      Object res = null;
      try {
        res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr", "res", 4, 2, e);
      }
      Object body = null;
      try {
        body = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr", "body", 4, 3, e);
      }
      // extract annotations
      Object location = null;
      try {
        // Reified against `silver:core:Location`; a failure becomes an
        // `AnnotationReifyTraceException` naming the annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr", "silver:core:location", e);
      }
      // Built without an origin, since the short constructor passes null.
      return new PrefCountLambdaStmtExpr(captured, params, res, body, location);
    }

    /**
     * Reads children strictly in the order captured, params, res, body, then resets the counter
     * and takes the location from `annos[0]`. The arrays' lengths are not checked, so short arrays
     * fail with `ArrayIndexOutOfBoundsException`.
     */
    public PrefCountLambdaStmtExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object captured = children[counter];
      counter++;
      final Object params = children[counter];
      counter++;
      final Object res = children[counter];
      counter++;
      final Object body = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PrefCountLambdaStmtExpr(captured, params, res, body, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr";
    }

    /**
     * Links this production to the shared `Expr` nonterminal description.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * Signature text listing the four children in the same order as the child indices.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= captured::CaptureList params::Parameters res::TypeName body::Stmt ";
    }

    /**
     * Child and annotation counts, 4 and 1, match the checks in `reify` and the arrays read by
     * `constructDirect`.
     */
    public int getChildCount() {
      return 4;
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

    /**
     * Returns the same static table that the instance method `getChildInheritedAttributes`
     * indexes.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * Every instance returns the one shared `prodleton`.
   */
  public RTTIManager.Prodleton<PrefCountLambdaStmtExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instances; `factory` lets other code build this node through the generic
   * `NodeFactory` interface.
   */
  public static final RTTIManager.Prodleton<PrefCountLambdaStmtExpr> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * `originCtx` is ignored; children 0 to 3 and annotation 0 map straight onto the five-argument
     * constructor.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrefCountLambdaStmtExpr(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Function type with four positional children and one named `location` argument, in child
      // order, yielding an `Expr`.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      // Printing the factory shows the production's qualified name.
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr";
    }
  }
}
