/*
 * Defines a closure type expression node with three children: qualifiers, a parameter list and a
 * result type name. It renders itself as `closure<(params) -> res>` text. It gathers the errors of
 * the parameters and result type. If there are any, it forwards to an error type expression.
 * Otherwise it forwards to a node that injects a generated global struct declaration for the
 * closure and wraps a closure type carrying the qualifiers. Children are held as possibly
 * unevaluated values and are forced on first access. Attribute equations live in static tables
 * shared by every instance, and these tables are filled once by
 * initProductionAttributeDefinitions.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;

public final class PclosureTypeExpr extends NBaseTypeExpr {
  /**
   * Child slot indices, in the order used by getChild, getChildLazy, childTypes and the
   * childInheritedAttributes rows: qualifiers 0, parameters 1, result type name 2.
   */
  public static final int i_q = 0;
  public static final int i_params = 1;
  public static final int i_res = 2;
  /**
   * Fully qualified nonterminal names of the three children, indexed by the i_ constants above and
   * returned by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
  /**
   * The local attribute count comes from the package Init class and sizes every per-local table
   * below. Each local index, such as the error list and the forward target, is looked up through
   * Init rather than hard-coded.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One equation slot per synthesized attribute of the parent nonterminal, indexed by the host
   * Init constants. In this file only the pretty-print slot is assigned.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NBaseTypeExpr.num_syn_attrs];
  /**
   * The outer index is the child slot (0 to 2). Each inner array is allocated in the static block,
   * sized to that child's nonterminal inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NBaseTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1, paired with the three children.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, possibly an unevaluated thunk.
   * The matching getter overwrites it with the demanded value.
   */
  private Object child_q;
  private Object child_params;
  private Object child_res;
  /**
   * Shared runtime descriptor and constructor object for this production, both created once in the
   * static block.
   */
  public static final RTTIManager.Prodleton<PclosureTypeExpr> prodleton;
  public static final NodeFactory<NBaseTypeExpr> factory;
  
  /**
   * The origin argument is accepted but not stored. Only the unique-invocation flag reaches the
   * superclass, and the three children are kept as given without being forced.
   */
  public PclosureTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_params, final Object c_res) {
    super(isUniqueInvocation);
    this.child_q = c_q;
    this.child_params = c_params;
    this.child_res = c_res;
  }
  public PclosureTypeExpr(final NOriginInfo origin, final Object c_q, final Object c_params, final Object c_res) {
    this(origin, false, c_q, c_params, c_res);
  }
  public PclosureTypeExpr(final boolean isUniqueInvocation, final Object c_q, final Object c_params, final Object c_res) {
    this(null, isUniqueInvocation, c_q, c_params, c_res);
  }
  public PclosureTypeExpr(final Object c_q, final Object c_params, final Object c_res) {
    this(null, c_q, c_params, c_res);
  }
  /**
   * Util.demand forces the stored value, and the result is written back to the field. A second
   * call therefore returns the already evaluated child without forcing it again. The cast fails if
   * the supplied child is not a Qualifiers node.
   */
  public final NQualifiers getChild_q() {
    final NQualifiers result = (NQualifiers) Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final NParameters getChild_params() {
    final NParameters result = (NParameters) Util.demand(child_params);
    child_params = result;
    return result;
  }
  public final NTypeName getChild_res() {
    final NTypeName result = (NTypeName) Util.demand(child_res);
    child_res = result;
    return result;
  }
  
  /**
   * Returns the forced child for indices 0 to 2, using the caching getters. Any other index yields
   * null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_q();
    case 1:
      return this.getChild_params();
    case 2:
      return this.getChild_res();
    default:
      return null;
    }
  }
  
  /**
   * Returns the raw stored value without forcing it. This may be an unevaluated thunk before the
   * matching getter has run, and null for an index outside 0 to 2.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_q;
    case 1:
      return child_params;
    case 2:
      return child_res;
    default:
      return null;
    }
  }
  
  /**
   * The switch has only a default branch, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds a fresh node from the decorated context's undecorated children, passed lazily. The
   * copy gets no origin and the default non-unique flag.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PclosureTypeExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Tests the localErrors list with the core null function. A non-empty list produces a
   * PerrorTypeExpr that carries those same errors. An empty list produces the fwrd local,
   * decorated and then undecorated again. For example, an unknown result type name adds an error,
   * so the node forwards to an error type expression instead of the injected closure struct.
   */
  public Node evalForward(final DecoratedNode context) {
    return !Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_24_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr))
        .booleanValue() ? new PerrorTypeExpr(false,
        context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_24_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr)) :
        (NBaseTypeExpr)context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_25_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr).undecorate();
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
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr";
  }
  
  /**
   * Reports the parent nonterminal as this node's runtime type, not a production-specific type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
  }
  
  static {
    // The static initializer runs at class initialization, before any static method. So these
    // inner arrays exist when initProductionAttributeDefinitions writes equations into rows 1 and
    // 2; without them those assignments would hit a null row. Row 0 is allocated but receives no
    // equation in this file.
    childInheritedAttributes[0] = new Lazy[NQualifiers.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NParameters.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeName.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }
  
  /**
   * Fills the shared equation tables: pretty-printing, the inherited attributes passed to the
   * parameters and result-type children, and the two locals that drive evalForward. It must run
   * before any instance is decorated, or lookups in these tables find null entries.
   */
  static void initProductionAttributeDefinitions() {
    PclosureTypeExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The rendered output is the qualifier documents, each followed by a space, then the
        // literal pieces around the parameters and result. For example, qualifier const,
        // parameters `int x, float y` and result int render as `const closure<(int x, float y) ->
        // int>`.
        return new Pcat(false, new Thunk( new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk( new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pterminate.invoke(new common.OriginContext(context.getNode(), null), new Thunk( new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return Pspace.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers));
              }
            })}, null);
          }
        }), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("closure<(")), new Thunk( new Thunk.Evaluable<Object>() {
          // Each document part is built inside a thunk, so the child's pretty-print attributes are
          // evaluated only when the combined document is actually shown.
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk( new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // An empty parameter document list prints as void, giving `closure<(void) ->
                // int>`. Otherwise the parameter documents are joined with a comma and space.
                return Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)).booleanValue() ? new Ptext(false, new StringCatter("void")) : PppImplode.invoke(new common.OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
              }
            })}, null);
          }
        })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(") -> ")), new Thunk( new Thunk.Evaluable<Object>() {
          // The result type's own pretty-print is placed between the arrow text and the closing
          // angle bracket.
          public final Object eval() {
            return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
          }
        })), new Ptext(false, new StringCatter(">")))));
      }
    };
    // The parameters child receives the parent's control-statement context unchanged. The next
    // equation does the same for the result type child.
    PclosureTypeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
      }
    };
    PclosureTypeExpr.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
      }
    };
    // The parameters child's position attribute is fixed at 0 for this node, regardless of where
    // the node itself appears.
    PclosureTypeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return 0;
      }
    };
    // Parameters are checked in the enclosing environment exactly as inherited by this node.
    PclosureTypeExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
      }
    };
    // The result type's environment is the enclosing one extended with the definitions the
    // parameters produce. A name the parameters define is therefore visible while the result type
    // is resolved, but the reverse does not hold.
    PclosureTypeExpr.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr));
      }
    };
    // Appends the parameters' error list and then the result type's error list through the list
    // semigroup, so parameter errors come first. The qualifiers child contributes no errors here.
    // An empty result means evalForward takes the non-error branch.
    PclosureTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_24_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }
    };
    // Builds the forward target from three pieces. The first is one closure struct declaration
    // generated from the undecorated parameters and result type, wrapped in a single-element
    // declaration list for global injection. The second is an extension type expression that keeps
    // the original qualifiers. The third is a closure type built from the parameters' type
    // representations and the result's type representation.
    PclosureTypeExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_25_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new PinjectGlobalDeclsTypeExpr(false, new PconsDecl(false, new PclosureStructDecl(false, Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(context.childDecoratedLazy(2))), new PnilDecl(false)), new PextTypeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new PclosureType(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName))));
      }
    };
  }
  
  public RTTIManager.Prodleton<PclosureTypeExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * Runtime type descriptor used for reflection and reification. It reports the production's name,
   * signature, child count and child types, and it shares the static inherited-attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PclosureTypeExpr> {
    public Prodleton() {
      super();
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr";
    }
    
    public RTTIManager.Nonterminalton<NBaseTypeExpr> getNonterminalton() {
      return NBaseTypeExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::BaseTypeExpr ::= q::Qualifiers params::Parameters res::TypeName ";
    }
    
    public int getChildCount() {
      return 3;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return PclosureTypeExpr.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return PclosureTypeExpr.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return PclosureTypeExpr.childInheritedAttributes;
    }
    
    /**
     * Rebuilds a node from a generic AST in a fixed order of checks. The requested result type
     * must unify with BaseTypeExpr. There must be exactly three child ASTs, and no annotations may
     * be present. Only after all of these pass is each child reified against its expected
     * nonterminal.
     */
    public PclosureTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr");
      // Unification fails when the caller asks for a type other than BaseTypeExpr, for example a
      // TypeName. Such a request ends here with an error naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // This production declares no annotations, so any non-empty list of annotation names is
      // rejected. The empty expected array is printed as no in the message.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified separately. A failure is rethrown with the production name, the
      // child's name, the total of 3 and the child's index (0, 1 or 2), so a nested error points
      // at the exact child slot.
      Object c_q = null;
      try {
        c_q = Reflection.<NQualifiers>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr", "q", 3, 0, e);
      }
      Object c_params = null;
      try {
        c_params = Reflection.<NParameters>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr", "params", 3, 1, e);
      }
      Object c_res = null;
      try {
        c_res = Reflection.<NTypeName>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr", "res", 3, 2, e);
      }
      return new PclosureTypeExpr(c_q, c_params, c_res);
    }
    
    /**
     * Takes the first three array entries, in the order qualifiers, parameters, result, and
     * ignores the annotation array. An array shorter than three fails with an index exception.
     */
    public PclosureTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter];
      ++counter;
      final Object c_params = children[counter];
      ++counter;
      final Object c_res = children[counter];
      ++counter;
      // No annotation handling necessary in the direct case
      counter = 0;
      // The node is built with no origin and the non-unique flag, the same as the three-argument
      // constructor.
      return new PclosureTypeExpr(c_q, c_params, c_res);
    }
  }
  
  /**
   * Generic constructor object registered in the static block as factory, so the production can be
   * invoked as a function value.
   */
  public static final class Factory extends NodeFactory<NBaseTypeExpr> {
    /**
     * The origin context and annotations are ignored. Children are read positionally from indices
     * 0, 1 and 2, and unevaluated children remain unevaluated until their getters run.
     */
    public final NBaseTypeExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclosureTypeExpr(children[0], children[1], children[2]);
    }
    
    /**
     * Describes the curried function type Qualifiers, then Parameters, then TypeName, returning
     * BaseTypeExpr. It is built as a three-argument function type with no named parameters,
     * applied to each argument type in turn and then to the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr";
    }
  }
}
