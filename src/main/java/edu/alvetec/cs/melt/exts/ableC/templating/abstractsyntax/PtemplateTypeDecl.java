/*
 * Models a template type alias declaration of the form `using n<params> = ty;`, holding its
 * template parameters, name and type name as lazily forced children. The `pp` equation prints that
 * form, and the `env` and `controlStmtContext` equations pass the declaration's values down to the
 * name and type children unchanged. Two local attributes drive forwarding: `localErrors` checks
 * placement and collects errors, and `fwrd` wraps a single template definition built from the
 * children. `evalForward` joins them, and `Prodleton` and `Factory` let the runtime rebuild the
 * node from an AST or from a child array. The static attribute tables shared by all instances hold
 * only null entries until `initProductionAttributeDefinitions` has filled them.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.pp.PppImplode;

public final class PtemplateTypeDecl extends NDecl {

  /**
   * Child positions used by `getChild`, `getChildLazy`, the rows of `childInheritedAttributes` and
   * the `childASTs` order in `reify`; all of these must agree.
   */
  public static final int i_params = 0;
  public static final int i_n = 1;
  public static final int i_ty = 2;

  /**
   * Runtime type names of the three children, in index order; `Prodleton.getChildTypes` returns
   * this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters","edu:umn:cs:melt:ableC:abstractsyntax:host:Name","edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
  /**
   * Sizes every local-attribute table below; these tables are static, so one set of equations
   * serves every instance of this production.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equation tables indexed by attribute index constants from `Init`; a null entry means this
   * production supplies no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, each sized in the static block to that child's nonterminal count of
   * inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sizing each row by the child's own count lets the `..._ON_Name` and `..._ON_TypeName` index
    // constants address the row directly.
    childInheritedAttributes[0] = new Lazy[NTemplateParameters.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeName.num_inh_attrs];
  }

  /**
   * Each child field holds either an unforced thunk or an already forced node; the getters
   * overwrite it with the forced value.
   */
  private Object child_params;
  private Object child_n;
  private Object child_ty;

  /**
   * `origin` is accepted here but not stored; only `isUniqueInvocation` reaches the superclass.
   */
  public PtemplateTypeDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_n, final Object c_ty) {
    super(isUniqueInvocation);

    this.child_params = c_params;
    this.child_n = c_n;
    this.child_ty = c_ty;
  }

  /**
   * Shorthand constructors that default `isUniqueInvocation` to false and `origin` to null.
   */
  public PtemplateTypeDecl(final NOriginInfo origin, final Object c_params, final Object c_n, final Object c_ty) {
    this(origin, false, c_params, c_n, c_ty);
  }

  public PtemplateTypeDecl(final boolean isUniqueInvocation, final Object c_params, final Object c_n, final Object c_ty) {
    this(null, isUniqueInvocation, c_params, c_n, c_ty);
  }

  public PtemplateTypeDecl(final Object c_params, final Object c_n, final Object c_ty) {
    this(null, c_params, c_n, c_ty);
  }

  public final NTemplateParameters getChild_params() {
    // `Util.demand` forces a thunk if there is one, and writing the result back means a second
    // call skips evaluation; a child of the wrong type fails here with a ClassCastException.
    NTemplateParameters result = (NTemplateParameters) Util.demand(this.child_params);
    this.child_params = result;
    return result;
  }

  public final NName getChild_n() {
    NName result = (NName) Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }

  public final NTypeName getChild_ty() {
    NTypeName result = (NTypeName) Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }

  /**
   * Forces the requested child; an index outside 0..2 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_params:
      return getChild_params();
    case i_n:
      return getChild_n();
    case i_ty:
      return getChild_ty();
    default:
      return null;
    }
  }

  /**
   * Returns the stored field without forcing it, so the caller may get a thunk or a node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_params:
      return this.child_params;
    case i_n:
      return this.child_n;
    case i_ty:
      return this.child_ty;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    // Plain array lookup; an index past `num_syn_attrs` throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's lazily undecorated children, dropping origin
   * and using `isUniqueInvocation` false.
   */
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PtemplateTypeDecl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2));
  }

  /**
   * Marks this node as forwarding; its forward tree comes from `evalForward`.
   */
  public boolean hasForward() {
    return true;
  }

  // Forwards to the template definition, prefixed with a warning declaration when there are local errors
  public Node evalForward(final common.DecoratedNode context) {
    // `Pnull` tests whether `localErrors` is empty, and the negation picks the branch. With one or
    // more errors the result is `decls(consDecl(warnDecl(localErrors), consDecl(fwrd, nilDecl)))`,
    // so the errors travel inside the tree ahead of the definition. With no errors the result is
    // `fwrd` alone. Both branches undecorate the decorated `fwrd` local, so the forward is
    // decorated again in its new context.
    return !(Boolean)Pnull.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_22_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl)) ? new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_22_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl(false)))) : (NDecl) context.localDecorated(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl).undecorate();
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Tells the runtime whether the local at `key` is a forward local; read from `localIsForward`.
   */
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
    // Equals `num_local_attrs`, since `localAttributes` is allocated with that length.
    return localAttributes.length;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    // Production name that must match `Prodleton.getName`, `Factory.toString` and the names in the
    // `reify` error messages.
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl";
  }

  public final TypeRep getType() {
    // Every node of this production is a `Decl`.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }

  /**
   * Reflection entry point used to rebuild this production either from an AST value or from a
   * plain array of children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PtemplateTypeDecl> {

    /**
     * Checks run in a fixed order: result type, child count, annotations, then each child in
     * position order, so the first mismatch found is the one reported.
     */
    public PtemplateTypeDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the later checks run regardless.
      assert (annotationNames.length == annotationASTs.length);
      {
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
        // Fails unless the requested result type unifies with `Decl`; asking for any other
        // nonterminal raises a SilverError naming both types.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl AST.");
        }}
      // For example, 2 child ASTs give "expected 3 child(ren), but got 2."
      if (childASTs.length != 3) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      {
      // This production takes no annotations, so any non-empty `annotationNames` fails the
      // `Arrays.equals` test.
      String[] expectedAnnotationNames = {};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }}
      Object c_params = null;
      // Each child is reified at its expected type on its own, so a failure is wrapped with the
      // child's name, its index and the total of 3.
      try {
        c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl", "params", 3, 0, e);
      }
      Object c_n = null;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl", "n", 3, 1, e);
      }
      Object c_ty = null;
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl", "ty", 3, 2, e);
      }
      // AST reification has no origin to pass, so the three-argument constructor is used.
      return new PtemplateTypeDecl(c_params, c_n, c_ty);
    }

    /**
     * Takes `children[0..2]` in position order and ignores `annos`; an array with fewer than three
     * entries throws ArrayIndexOutOfBoundsException.
     */
    public PtemplateTypeDecl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_params = children[counter];
      counter++;
      Object c_n = children[counter];
      counter++;
      Object c_ty = children[counter];
      counter++;
      counter = 0;
      return new PtemplateTypeDecl(c_params, c_n, c_ty);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl";
    }

    public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature shown by reflection: a `Decl` built from parameters, name and type name.
      return "top::Decl ::= params::TemplateParameters n::Name ty::TypeName ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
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
   * Single shared instance returned by `getProdleton` for every node.
   */
  public static final RTTIManager.Prodleton<PtemplateTypeDecl> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PtemplateTypeDecl> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the static equation tables; each `Lazy` runs later against the `DecoratedNode` it is
   * asked about, so no per-instance state lives here.
   */
  static void initProductionAttributeDefinitions() {
    // attribute silver:langutil:pp occurs on edu:umn:cs:melt:ableC:abstractsyntax:host:Decl
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds `cat(cat("using ", pp(n)), cat(cat("<", params), cat(cat("> = ", pp(ty)),
        // ";")))`. For a name `Pair` with parameters `T` and `U` this prints `using Pair<T, U> = `
        // followed by the type and `;`. Each child's document sits in a thunk, so it is computed
        // only when the output is rendered.
        return new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new common.StringCatter("using ")),new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
          }})),new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new common.StringCatter("<")),new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Joins the parameters' `pps` documents with ", "; a single parameter prints with no
              // separator.
              return PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false,new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters));
            }})}, null);
        }})),new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new common.StringCatter("> = ")),new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
      }})),new silver.langutil.pp.Ptext(false,new common.StringCatter(";")))));
    }};

    // inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:ableC:abstractsyntax:host:Name
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The name child sees the declaration's own environment, with nothing added by the
        // template.
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }};

    // inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The type name is also resolved in the declaration's environment, not in one that
        // includes the template parameters.
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }};

    // inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:ableC:abstractsyntax:host:Name
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // `controlStmtContext` passes through to the name unchanged.
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }};

    // inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Same pass-through for the type name child.
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }};

    // local attribute localErrors on edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl
    localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_22_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // When the inherited `isTopLevel` is false, the result is a single `err` at the name's
        // location, and the redeclaration and parameter checks are skipped. When it is true, the
        // result is the name's `templateRedeclarationCheck` list appended to the parameters'
        // `errors` list, in that order. A top-level declaration with no problems therefore yields
        // an empty list, so `evalForward` adds no `warnDecl`.
        return ((!(Boolean)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl))) ? new ConsCell(new Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          
          public final Object eval() {
            // The location is read from the name as it was decorated, inside a thunk, so it is
            // looked up only if the error is shown.
            return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))
                .getAnno_silver_core_location();
          }})
          , new StringCatter("Template declarations must be global")), ConsCell.nil) : (ConsCell)Util.<NodeFactory<ConsCell>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{
          context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)
          , context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters)
          }, null));
    }};

    // local attribute fwrd on edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl
    localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl] =
    new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Builds `defsDecl([templateDef(name, templateTypeTemplateItem(loc, names, kinds, ty))])`.
        // The first argument is the name's `name` string, and the location again comes from the
        // name child. The parameters supply both their `names` and their `kinds` lists, so the two
        // lists come from the same parameter node. `ty` is passed undecorated so the template item
        // can decorate it again wherever the template is used.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl(false, new ConsCell(new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDef(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypeTemplateItem(false, new Thunk(new Thunk.Evaluable<Object>() {
      
      public final Object eval() {
        return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))
            .getAnno_silver_core_location();
      }}), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters), Thunk.<NTypeName>transformUndecorate(context.childDecoratedLazy(2)))), ConsCell.nil));
    }};
  }

  /**
   * Function-value constructor for this production; the runtime calls it with a child array.
   */
  public static final NodeFactory<NDecl> factory = new Factory();

  public static final class Factory extends NodeFactory<NDecl> {

    public final NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `originCtx` and `annotations` are ignored, and exactly the first three children are used.
      return new PtemplateTypeDecl(children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type `TemplateParameters -> Name -> TypeName -> Decl`; the 3 in `FunctionTypeRep`
      // is the arity, and the empty array means no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }

    public final String toString() {
      // Printing the factory gives the production name, the same string as `getName`.
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl";
    }

  }

}
