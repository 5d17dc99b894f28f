/*
 * Defines the abstract-syntax production for a subscript expression e1[e2] on strings, built from
 * two Expr children and a location annotation. The children are stored unevaluated and forced on
 * first access. Static tables map attribute indices to lazy definitions, and
 * initProductionAttributeDefinitions fills them. Those definitions build a bracketed document,
 * pass the control context and environment down to both children, and collect type and header
 * errors into a local list. The node forwards to an error-check wrapper around a direct call to
 * subscript_string. The nested Prodleton and Factory classes build instances from reflected ASTs
 * or from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;

/**
 * Every instance shares the static attribute tables below, so per-node state lives only in the two
 * child fields and the location annotation held by the superclass. Per-node results come from the
 * DecoratedNode context passed to each Lazy.
 */
public final class PsubscriptString extends NExpr {
  /**
   * Child index of e1, used by getChild, getChildLazy, the childInheritedAttributes row and every
   * childDecorated* lookup in the attribute definitions.
   */
  public static final int i_e1 = 0;
  /**
   * Child index of e2, and the second slot in each per-child table. It must stay one less than
   * getNumberOfChildren.
   */
  public static final int i_e2 = 1;
  /**
   * Type names of the children in index order. Both are Expr, matching the two BaseTypeRep checks
   * in Prodleton.reify.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * Taken from Init, so the local-attribute arrays below are sized from the same count that the
   * localErrors and fwrd keys index into.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString;
  /**
   * Names of local attributes, indexed by local key and read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String [PsubscriptString.num_local_attrs];
  /**
   * One slot per synthesized attribute of Expr, indexed by the host Init constants. The slot for
   * the pp attribute is filled in initProductionAttributeDefinitions.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Outer index is the child (i_e1 or i_e2). The rows are created in the static block because they
   * are sized by the number of inherited attributes on Expr.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  /**
   * Holds the definitions of the localErrors and fwrd locals, keyed by their Init constants and
   * read through getLocal.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[PsubscriptString.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PsubscriptString.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PsubscriptString.num_local_attrs][];
  /**
   * A single shared row, returned as-is by getForwardInheritedAttributes.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  /**
   * Indexed by local key and read by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[PsubscriptString.num_local_attrs];

  static {
    // The rows must exist before initProductionAttributeDefinitions writes into
    // childInheritedAttributes[0][...] and [1][...]. Java runs this static block before any static
    // method of the class, so those writes do not hit a null row.
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];

  }
  /**
   * One entry per child, both set to -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PsubscriptString.num_local_attrs];
  /**
   * Each holds either the unforced value passed to the constructor or, after its getter runs, the
   * demanded NExpr that replaced it.
   */
  private Object child_e1;
  private Object child_e2;

  /**
   * The children are stored without being forced. Only the uniqueness flag and the location
   * annotation go to the superclass.
   */
  public PsubscriptString(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    super(isUniqueInvocation,a_silver_core_location);
    this.child_e1 = c_e1;
    this.child_e2 = c_e2;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PsubscriptString(final silver.core.NOriginInfo origin, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(origin, false, c_e1, c_e2, a_silver_core_location);
  }
  /**
   * Passes a null origin to the full constructor.
   */
  public PsubscriptString(final boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e1, c_e2, a_silver_core_location);
  }
  /**
   * Chains through the origin constructor, so the result has a null origin and isUniqueInvocation
   * false. Reify, constructDirect, Factory and evalUndecorate all build through this form.
   */
  public PsubscriptString(final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, c_e1, c_e2, a_silver_core_location);
  }
  /**
   * Forces the stored value with Util.demand, casts it to NExpr and writes it back. Later calls
   * and getChildLazy then see the forced node instead of forcing again.
   */
  public final NExpr getChild_e1() {
    final NExpr result = (NExpr)common.Util.demand(this.child_e1);
    this.child_e1 = result;
    return result;
  }
  /**
   * Same demand-and-cache step as getChild_e1, applied to the second child.
   */
  public final NExpr getChild_e2() {
    final NExpr result = (NExpr)common.Util.demand(this.child_e2);
    this.child_e2 = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Returns forced children. Any index other than 0 or 1 yields null rather than throwing.
    switch(index) {
    case i_e1: {
      return this.getChild_e1();
    }
    case i_e2: {
      return this.getChild_e2();
    }
    
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as stored, with no forcing. After getChild_e1 or getChild_e2 has run, it
    // returns the cached NExpr instead of the original thunk.
    switch(index) {
    case i_e1: {
      return this.child_e1;
    }
    case i_e2: {
      return this.child_e2;
    }
    
    default:
      return null;
    }
  }
  /**
   * Has only a default branch, so it returns null for every index.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    
    default:
      return null;
    }
  }
  /**
   * Reads the static table, so all instances return the same Lazy for an index. The DecoratedNode
   * passed to its eval supplies the per-node data.
   */
  public common.Lazy getSynthesized(final int index) {
    return PsubscriptString.synthesizedAttributes[index];
  }
  /**
   * Row for one local key. No rows are assigned in this class, so entries stay at their initial
   * null unless set elsewhere.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PsubscriptString.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PsubscriptString.childInheritedAttributes[key];
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return PsubscriptString.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PsubscriptString.localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return PsubscriptString.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return PsubscriptString.localDecSites[key];
  }
  /**
   * Fixed at 2, matching childTypes, the two index constants and the Prodleton's child count.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  public final int getNumberOfLocalAttrs() {
    return PsubscriptString.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PsubscriptString.occurs_local[index];
  }
  /**
   * A new BaseTypeRep for Expr is built on each call.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString";
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children, read lazily, and keeps
   * this node's own location annotation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PsubscriptString(context.childUndecoratedLazy(PsubscriptString.i_e1), context.childUndecoratedLazy(PsubscriptString.i_e2), this.anno_silver_core_location);
  }
  /**
   * Marks this production as forwarding, so evalForward is consulted to obtain the forward tree.
   */
  @Override
public boolean hasForward() {
  return true;
}
  /**
   * PmkErrorCheck gets two arguments. The first is the localErrors local, read lazily as-is. The
   * second is the fwrd local, read in decorated form and wrapped by Thunk.transformUndecorate.
   * Neither local is forced here; both are computed on demand through the definitions registered
   * in localAttributes.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return PmkErrorCheck.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_545_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_556_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString)));
  }
  /**
   * Fills the static attribute tables. Each definition is an anonymous Lazy whose eval reads
   * children and inherited values from the DecoratedNode it receives. This must run before any
   * attribute of a subscriptString node is demanded, or the lookups return null slots.
   */
  static void initProductionAttributeDefinitions() {
    {
      // The children's documents are each wrapped in a Thunk, so a child's value is computed only
      // when that part of the concatenation is used. The nesting is cat(e1doc, cat(cat("[",
      // e2doc), "]")). For example, child documents "s" and "i" concatenate to "s[i]".
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
                                                                                                           
                                                                                                           @Override
                                                                                                           public final Object eval(final common.DecoratedNode context) {
                                                                                                           
                                                                                                            // pp = e1.pp ++ text("[") ++ e2.pp ++ text("]")
                                                                                                            final common.OriginContext originCtx = context.originCtx;
                                                                                                           
                                                                                                             return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                             @Override
                                                                                                             public final Object eval() {
                                                                                                              // Converts e1's synthesized value for the same
                                                                                                              // attribute into a Document through the Show
                                                                                                              // instance for Document.
                                                                                                              return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                                                                             context.childDecoratedSynthesizedLazy(PsubscriptString.i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
                                                                                                           
                                                                                                           
                                                                                                             }
                                                                                                             }), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("[")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                             @Override
                                                                                                             public final Object eval() {
                                                                                                              // Does the same for e2. It is placed between the "["
                                                                                                              // and "]" text pieces.
                                                                                                              return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
                                                                                                             context.childDecoratedSynthesizedLazy(PsubscriptString.i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
                                                                                                           
                                                                                                           
                                                                                                             }
                                                                                                             })), new silver.langutil.pp.Ptext(false, new common.StringCatter("]"))));
                                                                                                           
                                                                                                           }
                                                                                                           };
    }
    {
      // Passes the parent's controlStmtContext unchanged to e1.
      childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
                                                                                                                                                                                                    
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public final Object eval(final common.DecoratedNode context) {
                                                                                                                                                                                                    
                                                                                                                                                                                                     // e1.controlStmtContext = top.controlStmtContext
                                                                                                                                                                                                     final common.OriginContext originCtx = context.originCtx;
                                                                                                                                                                                                    
                                                                                                                                                                                                      // Reads the inherited value from the parent context
                                                                                                                                                                                                      // at the time e1 demands it.
                                                                                                                                                                                                      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                                                                                                                                                                                                    
                                                                                                                                                                                                    }
                                                                                                                                                                                                    };
    }
    {
      // Passes the parent's controlStmtContext unchanged to e2.
      childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
                                                                                                                                                                                                    
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public final Object eval(final common.DecoratedNode context) {
                                                                                                                                                                                                    
                                                                                                                                                                                                     // e2.controlStmtContext = top.controlStmtContext
                                                                                                                                                                                                     final common.OriginContext originCtx = context.originCtx;
                                                                                                                                                                                                    
                                                                                                                                                                                                      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                                                                                                                                                                                                    
                                                                                                                                                                                                    }
                                                                                                                                                                                                    };
    }
    {
      // Builds the error list as right-nested appends: e1.errors ++ (e2.errors ++ (header check ++
      // (e1 string-type check ++ index check))). Every operand after the first is wrapped in a
      // Thunk, so how far the list is evaluated is left to the append implementation.
      localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_545_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString] = new common.Lazy() {
         
         @Override
         public final Object eval(final common.DecoratedNode context) {
         
          // local localErrors::[Message] = e1.errors ++ e2.errors ++ checkStringHeaderDef("subscript_string", top.location, top.env) ++ checkStringType(e1.typerep, "[]", top.location) ++ (if e2.typerep.isIntegerType then [] else [err(e2.location, "string index must have integer type, but got " ++ showType(e2.typerep))])
          final common.OriginContext originCtx = context.originCtx;
         
            // The outer append puts e1's errors first. All later errors are appended after them,
            // so the list order follows the source order of the children, then the extension
            // checks.
            return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
          context.childDecoratedSynthesizedLazy(PsubscriptString.i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
           new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Second level: e2's errors, followed by the thunked remainder.
            return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
           context.childDecoratedSynthesizedLazy(PsubscriptString.i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
           @Override
           public final Object eval() {
             // Third level: joins the header-definition check with the two type checks.
             return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
            new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The name passed here is the same function name that the fwrd local calls. The
              // location argument is this node's own location, recovered from the decorated term.
              // The environment is the parent's env, read lazily.
              return PcheckStringHeaderDef.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("subscript_string"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Recovers the undecorated term from the context and reads its
                // silver:core:location annotation. This is the whole subscript expression's
                // location, not a child's.
                return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
              }), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
            
            }
            }),
             new common.Thunk(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Fourth level: joins the check on e1's type with the integer-index check.
              return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
             new common.Thunk(new common.Thunk.Evaluable<Object>() {
             @Override
             public final Object eval() {
               // Checks e1's typerep against the operator text "[]". The error location is again
               // the whole expression's location.
               return PcheckStringType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PsubscriptString.i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.StringCatter("[]"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                 return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
               }
               }));
             
             }
             }),
              new common.Thunk(new common.Thunk.Evaluable<Object>() {
             @Override
             public final Object eval() {
              // Decorates e2's typerep with this node's context and no inherited attributes, then
              // reads isIntegerType. True contributes the empty list. False contributes exactly
              // one err whose message is the fixed prefix followed by showType of e2's typerep.
              // For example, an integer-typed index adds nothing and a non-integer one adds one
              // message.
              return ((Boolean)((common.Decorable) context.childDecorated(PsubscriptString.i_e2).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isIntegerType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                  // This location comes from e2's decorated term rather than from this node, so
                  // the message points at the index expression.
                  return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(PsubscriptString.i_e2)))).getAnno_silver_core_location(); }
               }),
                new common.Thunk(new common.Thunk.Evaluable<Object>() {
               @Override
               public final Object eval() {
                  // The message text is built lazily as a StringCatter of the prefix and
                  // showType's result.
                  return new common.StringCatter(new common.StringCatter("string index must have integer type, but got "), PshowType.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PsubscriptString.i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))); }
               })), common.ConsCell.nil);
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
    }
    {
      // e1 sees the parent's environment unchanged.
      childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
                                                                                                                                                                                             
                                                                                                                                                                                             @Override
                                                                                                                                                                                             public final Object eval(final common.DecoratedNode context) {
                                                                                                                                                                                             
                                                                                                                                                                                              // e1.env = top.env
                                                                                                                                                                                              final common.OriginContext originCtx = context.originCtx;
                                                                                                                                                                                             
                                                                                                                                                                                               return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                                                                                                                                                                                             
                                                                                                                                                                                             }
                                                                                                                                                                                             };
    }
    {
      // e2's environment depends on e1. Demanding it forces e1's defs and reads e1's inherited
      // env, so definitions made inside e1 are visible while e2 is analysed.
      childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
                                                                                                                                                                                             
                                                                                                                                                                                             @Override
                                                                                                                                                                                             public final Object eval(final common.DecoratedNode context) {
                                                                                                                                                                                             
                                                                                                                                                                                              // e2.env = addEnv(e1.defs,e1.env)
                                                                                                                                                                                              final common.OriginContext originCtx = context.originCtx;
                                                                                                                                                                                             
                                                                                                                                                                                               return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PsubscriptString.i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                                                                                                                                                                                               @Override
                                                                                                                                                                                               public final Object eval() {
                                                                                                                                                                                                  return context.childDecorated(PsubscriptString.i_e1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
                                                                                                                                                                                               }));
                                                                                                                                                                                             
                                                                                                                                                                                             }
                                                                                                                                                                                             };
    }
    {
      // The forward target: a direct call to subscript_string with two arguments. The first
      // argument is e1 wrapped in decExpr and then strExpr, and the second is e2 wrapped in
      // decExpr. Both wrap the children's decorated forms taken from this context, so the same
      // decorated children are used.
      localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_556_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString] = new common.Lazy() {
         
         @Override
         public final Object eval(final common.DecoratedNode context) {
         
          // local fwrd::Expr = directCallExpr(name("subscript_string"), consExpr(strExpr(decExpr(e1)), consExpr(decExpr(e2), nilExpr())))
          final common.OriginContext originCtx = context.originCtx;
         
            // Argument order in the consExpr chain is e1 then e2, ended by nilExpr. Every built
            // node except nilExpr gets Init.global_builtin as its location.
            return new PdirectCallExpr(false, new Pname(false, new common.StringCatter("subscript_string"), Init.global_builtin), new PconsExpr(false, new PstrExpr(false, new PdecExpr(false, context.childDecoratedLazy(PsubscriptString.i_e1), Init.global_builtin), Init.global_builtin), new PconsExpr(false, new PdecExpr(false, context.childDecoratedLazy(PsubscriptString.i_e2), Init.global_builtin), new PnilExpr(false))), Init.global_builtin);
         
         }
         };
    }
  
  }
  
  /**
   * Runtime metadata for this production. It reifies instances from a silver.core AST after
   * checking the type, child count and annotation names, and it builds instances directly from
   * arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsubscriptString> {
    @Override
    public PsubscriptString reify(
          final silver.core.NAST origAST,
          final common.ConsCell rules,
          final common.TypeRep resultType,
          final silver.core.NAST[] childASTs,
          final String[] annotationNames,
          final silver.core.NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled. The later reads assume the two arrays line
      // up by index.
      assert(annotationNames.length == annotationASTs.length);
       // Position of the location annotation in annotationASTs, fixed because only one annotation
       // is accepted below.
       final int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Fails with SilverError when the requested result type cannot unify with Expr, before any
      // child is reified.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString AST.");
      }
      // Exactly two children are required. Any other count raises SilverError naming the expected
      // and actual counts.
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares length and order, so the names must be exactly the single entry
      // silver:core:location. An empty array, an extra name or a different name is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Initialize
      Object c_e1 = null;
      Object c_e2 = null;
      Object a_silver_core_location = null;
  
      // Construct children
      try {
        // Each child is reified as Expr. A failure is rethrown with the production name, the child
        // name, the child count 2 and the child index, so the error identifies which child failed.
        c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString", "e1", 2, 0, e);
      }
      try {
        // Same as for e1, with index 1 in the trace.
        c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString", "e2", 2, 1, e);
      }
      // Construct annotations
      try {
        // Reifies the annotation as silver:core:Location. A failure is rethrown naming the
        // annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString", "silver:core:location", e);
      }
  
      // Uses the three-argument constructor, so the reified node has a null origin and
      // isUniqueInvocation false.
      return new PsubscriptString(c_e1, c_e2, a_silver_core_location);
    }
    /**
     * Reads the arrays positionally with no length checks. A children array shorter than 2 or an
     * empty annos array throws ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    @Override
    public PsubscriptString constructDirect(
        final Object[] children,
        final Object[] annos) {
  
      // Fill in children
      int counter = 0;
      final Object c_e1 = children[counter];
      counter++;
      final Object c_e2 = children[counter];
      counter++;
      // Fill in annotations
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      
      return new PsubscriptString(c_e1, c_e2, a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString";
    }
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Text form of the signature: an Expr built from two Expr children.
      final String result = "top::Expr ::= e1::Expr e2::Expr ";
      
      return result;
    }
    public int getChildCount() {
      return 2;
    }
    /**
     * One annotation, the location, matching expectedAnnotationNames in reify.
     */
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PsubscriptString.occurs_inh;
    }
    public String[] getChildTypes() {
      return PsubscriptString.childTypes;
    }
    /**
     * Returns the same shared table the attribute definitions were written into, not a copy.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return PsubscriptString.childInheritedAttributes;
    }
  
  }
  /**
   * Single shared instance, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PsubscriptString> prodleton = new PsubscriptString.Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PsubscriptString> getProdleton() {
    return PsubscriptString.prodleton;
  }
  /**
   * Shared factory that builds nodes from argument arrays, typed as producing NExpr.
   */
  public static final common.NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NExpr> {
  	@Override
  	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
  		// Ignores originCtx and reads children[0], children[1] and annotations[0] positionally.
  		// Shorter arrays throw ArrayIndexOutOfBoundsException.
  		return new PsubscriptString(children[0], children[1], annotations[0]);
  	}
  	@Override
  	public final common.AppTypeRep getType() {
  		// Describes a function taking two positional arguments plus one named annotation,
  		// "location". Applying it to Expr, Expr and Location yields Expr, which matches the
  		// constructor's parameter order.
  		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  	}
  	@Override
  	public final String toString() {
  		// Returns the same production name as getName and the Prodleton's getName.
  		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString";
  	}
  }

}
