/*
 * A templated struct declaration node in an attribute grammar, with four children: template
 * parameters, attributes, a name and a struct item list. It pretty-prints itself as `template<...>
 * struct ... { ... };`. It passes `env` and `controlStmtContext` down to three children, and
 * collects placement, redeclaration and parameter errors into a local list. It forwards to a
 * template definition whose instantiation lambda builds a typedef plus a deferred struct
 * declaration. The behaviour lives in static `Lazy` tables shared by every instance;
 * `initProductionAttributeDefinitions` fills them and the getters read them, so slots read before
 * that call are null.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItemList;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappliedAttrib;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PattribName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsAttrib;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgccAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttrib;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PppAttributes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstringLiteral;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.pp.Pbraces;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Psemi;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Pterminate;
import silver.langutil.pp.Ptext;

public final class PtemplateStructDecl extends NDecl  {
  /**
   * Child indices 0 to 3 follow the constructor argument order, and they index `childTypes`,
   * `childInheritedAttributes` and the `getChild` switches; reordering one requires reordering
   * all.
   */
  public static final int i_params = 0;
  public static final int i_attrs = 1;
  public static final int i_n = 2;
  public static final int i_dcls = 3;
  /**
   * Nonterminal type names of the four children, in child-index order; the `Prodleton` hands these
   * out through `getChildTypes`.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters","edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes","edu:umn:cs:melt:ableC:abstractsyntax:host:Name","edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"};
  /**
   * The count of local attributes on this production comes from the package `Init`; it sizes every
   * local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl;
  public static final String[] occurs_local = new String[PtemplateStructDecl.num_local_attrs];
  /**
   * Synthesized equations indexed by `Decl`'s synthesized-attribute numbering;
   * `initProductionAttributeDefinitions` fills only the pretty-print slot, and the remaining slots
   * stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy [NDecl.num_syn_attrs];
  /**
   * One row per child; the static block sizes each row by that child's own count of inherited
   * attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy [PtemplateStructDecl.num_local_attrs];
  /**
   * Local decoration sites and local inherited tables are allocated per local, but this class
   * never fills them, so they stay null.
   */
  public static final Lazy[] localDecSites = new Lazy [PtemplateStructDecl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtemplateStructDecl.num_local_attrs][];
  /**
   * Inherited equations for the forward tree; no slot is filled in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NDecl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PtemplateStructDecl.num_local_attrs];
  /**
   * All four children use -1, meaning no context type variable is attached to their inherited
   * attributes.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PtemplateStructDecl.num_local_attrs];
  static {
      // The rows must be sized by different nonterminals because each child type numbers its
      // inherited attributes independently.
      childInheritedAttributes[0] = new Lazy[NTemplateParameters.num_inh_attrs];
      childInheritedAttributes[1] = new Lazy[NAttributes.num_inh_attrs];
      childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
      childInheritedAttributes[3] = new Lazy[NStructItemList.num_inh_attrs];
  }
  /**
   * Shared reflection handle used for reification and direct construction by the runtime.
   */
  public static final RTTIManager.Prodleton<PtemplateStructDecl> prodleton = new Prodleton();
  /**
   * Child fields hold either a ready node or an unevaluated thunk until a typed getter demands
   * them.
   */
  private Object child_params;
  private Object child_attrs;
  private Object child_n;
  private Object child_dcls;
  /**
   * `isUniqueInvocation` goes to the superclass; the children are stored as given, possibly still
   * unevaluated.
   */
  public PtemplateStructDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_attrs, final Object c_n, final Object c_dcls ){
    super(isUniqueInvocation);
    this.child_params = c_params;
    this.child_attrs = c_attrs;
    this.child_n = c_n;
    this.child_dcls = c_dcls;
  }
  /**
   * Missing flag defaults to false; missing origin defaults to null in the overloads below.
   */
  public PtemplateStructDecl(final NOriginInfo origin, final Object c_params, final Object c_attrs, final Object c_n, final Object c_dcls ){
    this(origin, false, c_params, c_attrs, c_n, c_dcls);
  }
  public PtemplateStructDecl(final boolean isUniqueInvocation, final Object c_params, final Object c_attrs, final Object c_n, final Object c_dcls ){
    this(null, isUniqueInvocation, c_params, c_attrs, c_n, c_dcls);
  }
  public PtemplateStructDecl(final Object c_params, final Object c_attrs, final Object c_n, final Object c_dcls ){
    this(null, c_params, c_attrs, c_n, c_dcls);
  }
  public final NTemplateParameters getChild_params() {
    // `Util.demand` forces a thunk if one is stored, and the field is then overwritten with the
    // result so later calls skip evaluation; a wrong node type fails at the cast with a
    // `ClassCastException`.
    Object dChild =  Util.demand( this.child_params );
    NTemplateParameters dc = ( NTemplateParameters ) dChild;
    this.child_params = (NTemplateParameters) dc;
    return dc;
  }
  public final NAttributes getChild_attrs() {
    Object dChild =  Util.demand( this.child_attrs );
    NAttributes dc = ( NAttributes ) dChild;
    this.child_attrs = (NAttributes) dc;
    return dc;
  }
  public final NName getChild_n() {
    Object dChild =  Util.demand( this.child_n );
    NName dc = ( NName ) dChild;
    this.child_n = (NName) dc;
    return dc;
  }
  public final NStructItemList getChild_dcls() {
    Object dChild =  Util.demand( this.child_dcls );
    NStructItemList dc = ( NStructItemList ) dChild;
    this.child_dcls = (NStructItemList) dc;
    return dc;
  }
  @Override
  public Object getChild( final int n) {
    switch (n) {
      case 0:
        return this.getChild_params();
      case 1:
        return this.getChild_attrs();
      case 2:
        return this.getChild_n();
      case 3:
        return this.getChild_dcls();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy( final int n) {
    switch (n) {
      case 0:
        return this.child_params;
      case 1:
        return this.child_attrs;
      case 2:
        return this.child_n;
      case 3:
        return this.child_dcls;
      default:
        return null;
    }
  }
  /**
   * No child has its own decoration site, so every index returns null.
   */
  public Lazy getChildDecSite( final int i) {
    switch (i) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public Lazy getSynthesized( final int i) {
    return this.synthesizedAttributes [ i ];
  }
  public Lazy[] getLocalInheritedAttributes( final int i) {
    return this.localInheritedAttributes [ i ];
  }
  public Lazy[] getChildInheritedAttributes( final int i) {
    return this.childInheritedAttributes [ i ];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children; the four-argument
   * constructor leaves origin null and the unique flag false.
   */
  public Node evalUndecorate(final DecoratedNode context){
    return new PtemplateStructDecl(
  context.childUndecoratedLazy(0), 
  context.childUndecoratedLazy(1), 
  context.childUndecoratedLazy(2), 
  context.childUndecoratedLazy(3)
);
  }
  @Override
  public boolean hasForward(){
    return true;
  }
  // Without errors forward to the template definition; otherwise emit the errors as a warning declaration first.
  public Node evalForward(final DecoratedNode context){
    // `Pnull` tests whether the local error list is empty; `localAsIsLazy` passes the list without
    // forcing it first.
    if (Pnull.invoke(
    new OriginContext(context.getNode(), null), 
    context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_45_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl))
) {
      // Decorates the forward local through the context, then strips the decoration so a plain
      // `Decl` is returned.
      return (NDecl) context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl).undecorate();
    } else {
      // With errors, the result is a two-element `Decls`: a warning declaration carrying the error
      // list, then the same template definition. The definition is still produced when errors
      // exist.
      return new Pdecls(
    false, 
    new PconsDecl(
    false, 
    new PwarnDecl(
    false, 
    context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_45_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl)
)
, 
    new PconsDecl(
    false, 
    Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl))
, 
    new PnilDecl(
    false
)
)
)
);
    }
  }
  /**
   * Returns the shared table, which holds nulls because this class sets no forward inherited
   * equations.
   */
  public Lazy[] getForwardInheritedAttributes( ) {
    return this.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward( final int i) {
    return this.localIsForward [ i ];
  }
  public Lazy getLocal( final int i) {
    return this.localAttributes [ i ];
  }
  public Lazy getLocalDecSite( final int i) {
    return this.localDecSites [ i ];
  }
  public final int getNumberOfLocalAttrs() {
    return PtemplateStructDecl.num_local_attrs;
  }
  public final String getNameOfLocalAttr( final int i) {
    return PtemplateStructDecl.occurs_local [ i ];
  }
  /**
   * Full production name; the factory, the prodleton and the reify error messages use the same
   * string.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }
  /**
   * Factory for first-class use of the production; `invoke` ignores `originCtx` and `annotations`
   * and takes `children[0]` through `children[3]` in index order.
   */
  public static final class Factory extends NodeFactory<NDecl>{
    public Factory(){ super(); }
    @Override
    public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtemplateStructDecl (children[0] , children[1] , children[2] , children[3] );
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type built by nesting: a four-argument function type applied in turn to
      // `TemplateParameters`, `Attributes`, `Name` and `StructItemList`, with `Decl` as the
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl";
    }
    }
  public static final NodeFactory<NDecl> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<PtemplateStructDecl>{
    public Prodleton(){ super(); }
    @Override
    public PtemplateStructDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      {
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl AST.");
        }
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl expected 4 child(ren), but got " + childASTs.length + ".");
      }
      {
        // The expected annotation list is empty, so any supplied annotation name makes
        // `Arrays.equals` fail and raises an error.
        String[] expectedAnnotationNames = new String[] {};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object c_params = null;
      Object c_attrs = null;
      Object c_n = null;
      Object c_dcls = null;
      // Each child is reified in its own try block so that a failure is wrapped with the child's
      // name and index, for example `params` at index 0 of 4.
      try {
        c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"), childASTs[0])
;
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl", "params", 4, 0, e);
      } 
      try {
        c_attrs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[1])
;
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl", "attrs", 4, 1, e);
      } 
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2])
;
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl", "n", 4, 2, e);
      } 
      try {
        c_dcls = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"), childASTs[3])
;
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl", "dcls", 4, 3, e);
      } 
      return new PtemplateStructDecl(c_params, c_attrs, c_n, c_dcls);
    }
    
    @Override
    public PtemplateStructDecl constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_params = children[counter];
      counter += 1;
      Object c_attrs = children[counter];
      counter += 1;
      Object c_n = children[counter];
      counter += 1;
      Object c_dcls = children[counter];
      counter += 1;
      counter = 0;
      return new PtemplateStructDecl(c_params, c_attrs, c_n, c_dcls);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl";
    }
    public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature; the parameter names match the child names used in the reify
      // error traces.
      return "top::Decl ::= params::TemplateParameters attrs::Attributes n::Name dcls::StructItemList ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PtemplateStructDecl.occurs_inh;
    }    
    public String[] getChildTypes() {
      return PtemplateStructDecl.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PtemplateStructDecl.childInheritedAttributes;
    }
    
  }
  @Override
  public RTTIManager.Prodleton<PtemplateStructDecl> getProdleton() {
    return PtemplateStructDecl.prodleton;
  }
  /**
   * Fills the shared static tables: the pretty-print equation, inherited `env` and
   * `controlStmtContext` for children 1 to 3, and the two locals used by `evalForward`.
   */
  static void initProductionAttributeDefinitions(){
    // Concatenates: "template<", the parameter docs joined by ", ", ">", a line break, "struct ",
    // the attributes, the name text, a space, a braced body and a final semicolon. For parameters
    // T and U, name `foo` and one item `int x`, this gives roughly "template<T, U>" then "struct
    // foo { int x; };". Item lines are indented by 2.
    PtemplateStructDecl.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(
        new Ptext(
        false, 
        new StringCatter("template<")
)
, new ConsCell(
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return
            PppImplode.invoke(new OriginContext(context.getNode(), null), 
      new Ptext(
      false, 
      new StringCatter(", ")
)
, 
      context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters)
)
;
          }
        }
)
, new ConsCell(
          new Ptext(
          false, 
          new StringCatter(">")
)
, new ConsCell(
          new Pline(
          false
)
, new ConsCell(
          new Ptext(
          false, 
          new StringCatter("struct ")
)
, new ConsCell(
          new Thunk(new Thunk.Evaluable<Object>() {
            // Attributes are printed from the undecorated list through `ppAttributes`, not from a
            // synthesized pretty-print of child 1.
            public final Object eval() {
              return
              PppAttributes.invoke(new OriginContext(context.getNode(), null), 
    
    Thunk.transformUndecorate(context.childDecoratedLazy(1))
)
;
            }
          }
)
, new ConsCell(
            new Ptext(
            false, 
            context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)
)
, new ConsCell(
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return
                Pspace.invoke(new OriginContext(context.getNode(), null)
)
;
              }
            }
)
, new ConsCell(
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // `Pterminate` appends a semicolon and a line break after each struct item;
                // `Pnestlines` indents those lines by 2 inside the braces.
                return
                Pbraces.invoke(new OriginContext(context.getNode(), null), 
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return
      Pnestlines.invoke(new OriginContext(context.getNode(), null), 
  2, 
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return
      Pterminate.invoke(new OriginContext(context.getNode(), null), 
    new Pcat(
    false, 
    new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return
        Psemi.invoke(new OriginContext(context.getNode(), null)
)
;
      }
    }
), 
    new Pline(
    false
)
), 
    context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList)
)
;
    }
  }
)
)
;
    }
  }
)
)
;
              }
            }
)
, new ConsCell(
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return
                Psemi.invoke(new OriginContext(context.getNode(), null)
)
;
              }
            }
)
, ConsCell.nil)))))))))))
;
      }
    }
;
    // Children 1, 2 and 3 receive this declaration's `env` unchanged; the template parameters
    // (child 0) get no `env` equation here.
    PtemplateStructDecl.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)
;
      }
    }
;
    PtemplateStructDecl.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)
;
      }
    }
;
    PtemplateStructDecl.childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)
;
      }
    }
;
    // `controlStmtContext` is copied down the same way, again only to children 1 to 3.
    PtemplateStructDecl.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)
;
      }
    }
;
    PtemplateStructDecl.childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)
;
      }
    }
;
    PtemplateStructDecl.childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)
;
      }
    }
;
    // Local error list. If the declaration is not top-level, the list holds only the single error
    // "Template declarations must be global", and the other checks are skipped. Otherwise it is
    // the name's redeclaration-check errors followed by the template parameters' errors, joined
    // through the list `append` of the `Semigroup` instance. An empty result makes `evalForward`
    // return the bare definition.
    PtemplateStructDecl.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_45_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        !(Boolean)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)
 ?
  new ConsCell(
    new Perr(
    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
    false, 
    new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return
        ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location()
;
      }
    }
)
, 
    new StringCatter("Template declarations must be global")
)
, ConsCell.nil
)
 : 
  
  ((NodeFactory<ConsCell>)Util.<NodeFactory<ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), 
      new Object[]{context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), 
          context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters)}, null)
;
      }
    }
;
    // Forward local: a defs declaration holding one template definition keyed by the name string.
    // Its type template item carries the name's location, the parameter names, the parameter kinds
    // and the instantiation lambda below.
    PtemplateStructDecl.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        return
        new PdefsDecl(
        false, 
        new ConsCell(
      new PtemplateDef(
      false, 
      context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)
, 
      new PtypeTemplateItem(
      false, 
      
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return
      ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location()
;
    }
  }
)
, 
      context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters)
, 
      context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters)
, 
      // Instantiates the template for a mangled struct name: a typedef tagged with its refId plus the deferred struct body.
      new NodeFactory<NDecl>() {
  // Lambda type: one `Name` argument to a `Decl`.
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
  }
  public final String toString() {
    // Label printed when the lambda is shown as a value.
    return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl.sv:56:10";
  }
  // `lambdaArgs[0]` is the `Name` of the instantiation. The result folds two declarations into
  // one: a typedef, then a deferred struct declaration under that name.
  public final NDecl invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
    return
    new Pdecls(
      false, 
      
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return
      PfoldDecl.invoke(originCtx, 
    new ConsCell(
    new PtypedefDecls(
      false, 
      new PconsAttribute(
      false, 
      new PgccAttribute(
      false, 
      new PconsAttrib(
      false, 
      new PappliedAttrib(
      false, 
      new PattribName(
        false, 
        new Pname(
          false, 
          new StringCatter("refId"), Init.global_builtin
)
), 
        new PconsExpr(
        false, 
        new PstringLiteral(
      false, 
      new Thunk(new Thunk.Evaluable<Object>() {
        // The `refId` literal includes its own double quotes around the prefix plus the name. The
        // name is read by decorating `lambdaArgs[0]` with this node's context and no inherited
        // attributes; for the name `foo_int` the literal is
        // `"edu:umn:cs:melt:exts:ableC:templating:foo_int"` with its quotes.
        public final Object eval() {
          return 
          new StringCatter(
            new StringCatter("\"edu:umn:cs:melt:exts:ableC:templating:"), 
            new StringCatter((StringCatter)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), 
          new StringCatter("\"")))
;
        }
      }
)
, Init.global_builtin
)
, new PnilExpr(
            false
))
), 
        new PnilAttrib(
        false
)))
, 
      new PnilAttribute(
      false
)), 
      new PtagReferenceTypeExpr(
      false, 
      new PnilQualifier(
      false
), 
      new PstructSEU(
      false
), 
      new Thunk(new Thunk.Evaluable<Object>() {
        // The struct tag and the typedef declarator both demand the same argument, so the tag and
        // the type name are identical.
        public final Object eval() {
          return
          Util.demandIndex(lambdaArgs, 0)
;
        }
      }
)
), 
      new PconsDeclarator(
      false, 
      new Pdeclarator(
        false, 
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return
            Util.demandIndex(lambdaArgs, 0)
;
          }
        }
)
, 
        new PbaseTypeExpr(
        false
), 
        new PnilAttribute(
        false
), 
        new PnothingInitializer(
        false
)), 
      new PnilDeclarator(
      false
)))
, new ConsCell(
      new PdeferredStructDecl(
      false, 
      
    Thunk.transformUndecorate(context.childDecoratedLazy(1))
, 
      new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return
          Util.demandIndex(lambdaArgs, 0)
;
        }
      }
)
, 
      
    Thunk.transformUndecorate(context.childDecoratedLazy(3))
), ConsCell.nil
))
);
    }
  }
)

    );
  }
}
))
, ConsCell.nil
)
);
      }
    }
;
  }
}
