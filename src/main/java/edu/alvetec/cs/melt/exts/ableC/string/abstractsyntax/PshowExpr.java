/*
 * Defines the node for a `show` expression with a single Expr child. Decorating it does three
 * things: it computes the child's type after defaultFunctionArrayLvalueConversion, collects the
 * child's errors together with PshowErrors for that type, and then forwards to a lowered
 * expression. When PgetCustomShow finds a function name, the lowered expression is a direct call
 * to that function on the already decorated child. Otherwise it is whatever the type's showProd
 * builds. All instances share static attribute tables, and initProductionAttributeDefinitions
 * fills them. The nested Prodleton and Factory classes build instances from reflected ASTs or from
 * argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.BaseTypeRep;
import common.Decorable;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Every instance reads its attribute definitions from the static arrays below, so per-node state
 * is only the child slot and the location annotation handled by NExpr.
 */
public final class PshowExpr extends NExpr {
	/**
	 * Index of the only child. It is the row used in childInheritedAttributes and the position
	 * read by getChild and evalUndecorate.
	 */
	public static final int i_e = 0;

  /**
   * One type name per child, in child order. Prodleton.getChildTypes hands this array out for
   * reflection.
   */
  public static final String[] childTypes = {
  "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
  };

  /**
   * Number of locals on this production. It sizes every per-local array below, and each local
   * index taken from Init must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NExpr's synthesized attribute index. Only the pp slot is filled in this file, and
   * the rest stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * The outer index is the child and the inner index is an inherited attribute of Expr. Row 0 is
   * allocated in the static block below, before initProductionAttributeDefinitions writes env and
   * controlStmtContext into it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * No entry is set in this file, so every slot stays null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  /**
   * Nothing in this file sets an entry, so each local reports false from getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A -1 entry for the single child.
   */
  public static final int[] childInhContextTypeVars = { -1 }; // One per child
  public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // One per local attr
  static { childInheritedAttributes[i_e] = new common.Lazy[NExpr.num_inh_attrs]; }
  /**
   * Holds either an unevaluated thunk or an NExpr. getChild_e replaces the thunk with the forced
   * node so it is demanded only once.
   */
  private Object child_e;

  /**
   * Every other constructor ends here. The isLazy flag and the location annotation go to NExpr,
   * and the child is stored as given without being forced.
   */
  public PshowExpr(NOriginInfo _origin, final boolean isLazy, final Object c_e, final Object a_core_loc) {
    super(isLazy, a_core_loc);
    this.child_e = c_e;
  }
  /**
   * Defaults isLazy to false.
   */
  public PshowExpr(NOriginInfo _origin, final Object c_e, final Object a_core_loc) {
    this(_origin, false, c_e, a_core_loc);
  }
  /**
   * Defaults the origin to null.
   */
  public PshowExpr(final boolean isLazy, final Object c_e, final Object a_core_loc) {
    this(null, isLazy, c_e, a_core_loc);
  }
  /**
   * Defaults both the origin to null and isLazy to false.
   */
  public PshowExpr(final Object c_e, final Object a_core_loc) {
    this(null, c_e, a_core_loc);
  }

  /**
   * Forces the stored child and writes the result back. Later calls, and getChildLazy, then see
   * the NExpr rather than the thunk.
   */
  public final NExpr getChild_e() {
    NExpr c_e = (NExpr) common.Util.demand(this.child_e);
    this.child_e = c_e;
    return c_e;
  }

  /**
   * Only index 0 exists. Any other index returns null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_e();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the slot as it is, which may still be an unforced thunk.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_e;
      default:
        return null;
    }
  }

  /**
   * Returns null for every index, since the child has no decoration site in this production.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  public final  int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared static table, so the result is null until initProductionAttributeDefinitions
   * has run or when this production defines no such attribute.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Rebuilds the node from the context's lazily undecorated child and keeps the same location
   * annotation. The two-argument constructor gives the copy a null origin and isLazy false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PshowExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  /**
   * Returning true makes the runtime call evalForward for attributes that this production does not
   * define itself.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Hands PmkErrorCheck the errors local as is and the fwrd local undecorated. Both are passed
   * lazily, so neither is computed until PmkErrorCheck demands it.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr)));
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return this.localIsForward[index];
  }

  public common.Lazy getLocal(final int index){ 
    return this.localAttributes[index];
  }

  public common.Lazy getLocalDecSite(final int index){ 
    return this.localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr";
  }

  /**
   * Reports the nonterminal this production builds, the host Expr type, as a fresh BaseTypeRep on
   * each call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Writes every attribute and local definition into the static tables. Until it runs, those
   * entries are null and lookups through getSynthesized or getLocal return null.
   */
  static void initProductionAttributeDefinitions() {
    // Builds Pcat(Pcat(Ptext "show(", child's pp), Ptext ")"). The child's pp is passed through
    // the Show instance for Document inside a thunk. For example, a child whose pp renders as x
    // gives show(x).
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("show(")), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null); } })), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
    }};
    // Passes this node's env to the child unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // Passes controlStmtContext to the child unchanged, so a show inside a loop or switch sees the
    // same context as its operand.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }};
    // Takes the child's typerep, decorates it with this node as context and no inherited
    // attributes, and reads defaultFunctionArrayLvalueConversion from it. The type local is what
    // the errors check, PgetCustomShow and showProd all read.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_48_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      return ((Decorable) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    }};
    // Appends two error lists with the Semigroup append built on the list Alt instance. The
    // child's errors come first, followed by PshowErrors, which is given the child term's
    // location, the env the child received and the converted type. The second list is a thunk, so
    // it is only computed when the appended result reaches it.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      return ((NodeFactory)common.Util.<NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return PshowErrors.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))).getAnno_silver_core_location(); } }), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } }), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_48_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr))); } })}, null);
    }};
    // Asks PgetCustomShow for a Maybe using the converted type and the env inherited by this node.
    // For a just holding a name, it builds PdirectCallExpr(name, PconsExpr(PdecExpr(child,
    // location of this term), PnilExpr)), a one-argument call that reuses the already decorated
    // child. For nothing, it calls the type's showProd on the undecorated child. Any other
    // constructor reaches silver.core.Perror with the pattern-match message.
    localAttributes[edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      return new common.Thunk(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() { final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return PgetCustomShow.invoke(new OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_48_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr)), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); } }); return (NExpr) new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { final common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return common.Util.<NExpr>uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:51:4\n"))); } }); return new common.PatternLazy<silver.core.NMaybe, NExpr>() { public final NExpr eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) { silver.core.NMaybe scrutineeNode = (silver.core.NMaybe)scrutineeIter; if (scrutineeNode instanceof silver.core.Pjust) { final common.Thunk pvFunc = new common.Thunk(new common.Thunk.Evaluable() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName eval() { return common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0()); } }); return (NExpr) new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return (NExpr) matchFail.eval(); } }); return (NExpr) new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { final common.Thunk funcName = new common.Thunk(new common.Thunk.Evaluable() { public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName eval() { return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName)pvFunc.eval(); } }); return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr(false, funcName, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(0), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location(); } })), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr(false)), new silver.core.Ploc(false, new common.StringCatter("String.sv"), 52, 32, 52, 85, 1787, 1840)); } }).eval(); } }).eval(); } if (scrutineeNode instanceof silver.core.Pnothing) { return (NExpr) ((NodeFactory)context.localDecorated(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_48_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr).synthesized(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(new OriginContext(context.getNode(), null), new Object[] {common.Thunk.transformUndecorate(context.childDecoratedLazy(0))}, null); } return (NExpr) matchFail.eval(); } }.eval(context, (silver.core.NMaybe) matchExpr.eval()); } }).eval(); } }).eval();
    }};
  }

  /**
   * Reflection support that rebuilds a PshowExpr from an AST value and exposes the production's
   * shape to the runtime.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PshowExpr> {
    /**
     * Checks run in this order: the result type must unify with Expr, there must be exactly one
     * child AST, and the annotation names must be exactly silver:core:location. Only then are the
     * child and the annotation reified, and each reify failure is rethrown as a trace exception
     * naming the production.
     */
    public PshowExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled. Without them, mismatched lengths pass
      // through to the name comparison below.
      assert(annotationNames.length == annotationASTs.length);

      int ia_core_loc = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // A failed unify means the caller wanted some other nonterminal. The message shows both the
      // requested type and the Expr type this production yields.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr AST.");

      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr expected 1 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order. Both a missing location and an extra
      // annotation fail here, for example {"silver:core:location", "x"}.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object c_e = null;
      Object a_core_loc = null;

        try {
          // The child is reified against the Expr type.
          c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        } catch (common.exceptions.SilverException sX) {
          throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr", "e", 1, 0, sX);
        }
        try {
          // The single annotation is reified as a Location.
          a_core_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (common.exceptions.SilverException sX) {
          throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr", "silver:core:location", sX);
        }

      // The resulting node is built with a null origin and is not lazy.
      return new PshowExpr(c_e, a_core_loc);
    }

    /**
     * Reads the first element of each array. The counter is reset to 0 before reading annotations,
     * extra elements are ignored, and an empty array throws ArrayIndexOutOfBoundsException.
     */
    public PshowExpr constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      Object c_e = children[i++];
      i = 0;
      Object a_core_loc = annotations[i++];
      return new PshowExpr(c_e, a_core_loc);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr"; }

    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

    /**
     * Signature text: one child named e producing Expr.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= e::Expr ";
    }

    /**
     * Both counts here agree with the checks in reify: one child and one annotation.
     */
    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * A single Prodleton instance is shared by every PshowExpr, and getProdleton returns it.
   */
  public static final common.RTTIManager.Prodleton<PshowExpr> prodleton = new Prodleton();

  public common.RTTIManager.Prodleton<PshowExpr> getProdleton() { return prodleton; }

  /**
   * Shared factory for building this node as a function value.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Takes children[0] as the child and annotations[0] as the location, without checking array
     * lengths.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PshowExpr(children[0], annotations[0]);
    }

    /**
     * Describes a function over one positional child plus the named location annotation. It is
     * applied to Expr and Location and yields Expr, matching the order invoke reads them in.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    /**
     * Returns the same qualified production name as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr";
    }
  }

}
