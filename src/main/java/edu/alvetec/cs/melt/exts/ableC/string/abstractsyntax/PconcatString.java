/*
 * PconcatString is an expression node with two child expressions, e1 and e2, that rewrites itself
 * into a call of "concat_string" on both operands. Its pretty-print is "e1 + e2". Both children
 * receive the parent's controlStmtContext, and e2's env is extended with e1's defs. The errors
 * local collects both children's errors, a string check on each operand's type and a
 * header-definition check. evalForward wraps the fwrd local with those errors through
 * PmkErrorCheck. All instances share the static Lazy tables, which start out null and are filled
 * by initProductionAttributeDefinitions; that method must run before any node is decorated.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.DecoratedNode;
import common.Node;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PconcatString extends NExpr {
  /**
   * Child indices that are shared by getChild, getChildLazy, the childInheritedAttributes rows and
   * every context.child* call below. e1 is always position 0 and e2 is position 1, matching the
   * order of childASTs and children in the Prodleton and Factory.
   */
  public static final int i_e1 = 0;
  public static final int i_e2 = 1;
  /**
   * Declared type names of the children, in index order; Prodleton.getChildTypes returns this same
   * array.
   */
  public static final String childTypes[] = {
  "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
  "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };

  /**
   * Count of locals (errors and fwrd) taken from Init; it sizes every per-local array below, so
   * the Init slot constants used in initProductionAttributeDefinitions must fall below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * One lazy slot per synthesized attribute of NExpr, shared by all instances; this file fills
   * only the pp slot, and slots left null are not defined here.
   */
  public static final common.Lazy synthesizedAttributes[] = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child; the static block gives each row a slot for every NExpr inherited attribute,
   * and initProductionAttributeDefinitions fills the controlStmtContext and env slots.
   */
  public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[2][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Equations for the locals, indexed by Init constants; evalForward reads the errors and fwrd
   * slots through the decorated context.
   */
  public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
  public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
  /**
   * No forward-specific inherited equations are set in this file, so every slot stays null.
   */
  public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[NExpr.num_inh_attrs];
  /**
   * Stays all false because no entry is assigned here.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Value -1 for both children.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an undemanded thunk or the NExpr it produced; the getters overwrite it with the
   * demanded value.
   */
  private Object child_e1;
  private Object child_e2;
  /**
   * Children are stored without being forced; the superclass receives the uniqueness flag and the
   * location annotation.
   */
  public PconcatString(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e1 = c_e1;
    this.child_e2 = c_e2;
  }
  /**
   * The shorter overloads fill in isUniqueInvocation as false and origin as null, then chain to
   * the full constructor.
   */
  public PconcatString(final NOriginInfo origin, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(origin, false, c_e1, c_e2, a_silver_core_location);
  }
  public PconcatString(boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e1, c_e2, a_silver_core_location);
  }
  public PconcatString(final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, c_e1, c_e2, a_silver_core_location);
  }
  /**
   * Forces the stored value once and caches it in the field, so later calls skip evaluation; a
   * non-NExpr value fails at the cast.
   */
  public final NExpr getChild_e1() {
    final NExpr result = (NExpr) common.Util.demand(child_e1);
    child_e1 = result;
    return result;
  }
  public final NExpr getChild_e2() {
    final NExpr result = (NExpr) common.Util.demand(child_e2);
    child_e2 = result;
    return result;
  }
  @Override
  public common.Lazy getChildDecSite(int index) {
    switch(index) {
    default: return null;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: {  // e1
      return getChild_e1();
    }
    case 1: {  // e2
      return getChild_e2();
    }
    }
    return null;
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: {  // e1
      return child_e1;
    }
    case 1: {  // e2
      return child_e2;
    }
    }
    return null;
  }
  @Override
  public final int getNumberOfChildren() { return 2; }
  @Override
  public common.Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    return new PconcatString(context.childUndecoratedLazy(i_e1), context.childUndecoratedLazy(i_e2), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    return PmkErrorCheck.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_435_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_444_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString)));
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  @Override
  public boolean getLocalIsForward(int key) { return localIsForward[key]; }
  @Override
  public common.Lazy getLocal(int key) { return localAttributes[key]; }
  @Override
  public common.Lazy getLocalDecSite(int key) { return localDecSites[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr( int index ) { return occurs_local[index]; }
  @Override
  public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString"; }
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  /**
   * Builds nodes positionally: children[0] is e1, children[1] is e2 and annotations[0] is the
   * location.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconcatString(children[0], children[1], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a function of two Expr children carrying the "location" annotation, applied
      // to Expr, Expr and Location, with result Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
 );
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString"; }
  }
  public static final common.NodeFactory<NExpr> factory = new Factory();
  /**
   * Rebuilds a PconcatString from its AST form, checking type, child count and annotation names
   * before reifying each part.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PconcatString> {
    @Override
    public PconcatString reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep result_type, final NAST[] childASTs, String[] annotation_names, final NAST[] annotationASTs) {
      // The names and AST arrays must be the same length, because annotationASTs[0] is read by
      // position below.
      assert(annotation_names.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final common.TypeRep t_silver_core_location = new common.BaseTypeRep("silver:core:Location");
      final TypeRep giventype = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // The requested type must unify with Expr; for example, asking for a Location from this AST
      // throws a SilverError naming both types.
      if(!common.TypeRep.unify(result_type, giventype)) {
        throw new common.exceptions.SilverError("reify is constructing " + result_type.toString() + ", but found " + giventype.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString AST.");
      }
      
      // Any count other than exactly 2 children is rejected before either child is indexed.
      if (childASTs.length != 2) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectednames = {"silver:core:location"};
      // Names must match exactly, in count and order; an empty array or an extra annotation
      // throws, with "none" shown when nothing was given.
      if(!java.util.Arrays.equals(annotation_names, expectednames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString expected " + common.Util.namesToString(expectednames, "no") + " annotation(s), but got " + common.Util.namesToString(annotation_names, "none") + ".");
      final Object c_e1;
      Object reifiedchild_e1 = null;
      // A failing child reify is rethrown with the production name, the child name, the child
      // count 2 and the index 0, so the trace points at e1.
      try {
        reifiedchild_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException si) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString", "e1", 2, 0, si);
      }
      c_e1 = reifiedchild_e1;
      final Object c_e2;
      Object reifiedchild_e2 = null;
      try {
        // Same as for e1, but reported with index 1 for e2.
        reifiedchild_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (common.exceptions.SilverException si) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString", "e2", 2, 1, si);
      }
      c_e2 = reifiedchild_e2;
      final Object a_silver_core_location;
      Object reifiedanno_silver_core_location = null;
      try {
        // The one annotation is reified with the Location type built at the top of the method.
        reifiedanno_silver_core_location = common.Reflection.reify(rules, t_silver_core_location, annotationASTs[0]);
      } catch (common.exceptions.SilverException si) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString", "silver:core:location", si);
      }
      a_silver_core_location = reifiedanno_silver_core_location;
      return new PconcatString(c_e1, c_e2, a_silver_core_location);
    }
    @Override
    public final PconcatString constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = children[counter];
      counter++;
      final Object c_e2 = children[counter];
      counter++;
      // The counter is reset because annotations start again at index 0 in their own array.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PconcatString(c_e1, c_e2, a_silver_core_location);
    }
    @Override
    public final String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString"; }
    @Override
    public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * Signature text naming the result as top and the two Expr children.
     */
    @Override
    public final String getTypeUnparse() { return "top::Expr ::= e1::Expr e2::Expr ";}
    @Override
    public final int getChildCount() { return 2; }
    @Override
    public final int getAnnoCount() { return 1; }
    @Override
    public final String[] getOccursInh() { return occurs_inh; }
    @Override
    public final String[] getChildTypes() { return childTypes; }
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public final common.RTTIManager.Prodleton<PconcatString> getProdleton() { return prodleton; }
  public static final common.RTTIManager.Prodleton<PconcatString> prodleton = new Prodleton();

  /**
   * Fills the shared static tables with this production's equations. Each Lazy receives the
   * decorated node as context at evaluation time, so one table serves every instance.
   */
  static void initProductionAttributeDefinitions() {
    // pp is cat(pp(e1), cat(text(" + "), pp(e2))). Both child documents sit in thunks, so a
    // child's pp is computed only when the result is rendered; for example, children printing "a"
    // and "b" give "a + b".
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new Pcat(false, new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final Object eval() {
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
          }
        }), new Pcat(false, new Ptext(false, new common.StringCatter(" + ")), new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final Object eval() {
          return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
          }
        })));
      };
    };
    // controlStmtContext is copied unchanged from the parent to e1; the next equation does the
    // same for e2.
    childInheritedAttributes[i_e1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    };
    };
    childInheritedAttributes[i_e2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    };
    };
    // e1 sees exactly the parent's env.
    childInheritedAttributes[i_e1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    };
    };
    // e2's env is addEnv(e1.defs, e1.env), so definitions made inside e1 are visible while e2 is
    // analysed. Evaluating it forces e1's defs, so e1 must be decorated first.
    childInheritedAttributes[i_e2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final Object eval() {
          // e1's own inherited env, which is the parent env from the equation above; it stays in a
          // thunk so it is read only when addEnv needs it.
          return context.childDecorated(i_e1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        }));
    };
    };
    // Errors are built as nested appends: e1.errors ++ (e2.errors ++ (strErrors of e1's type ++
    // (strErrors of e2's type ++ header check))). This nesting fixes the reported order, and each
    // later part stays in a thunk until the list is walked that far.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_435_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable() {
        @Override
        public final Object eval() {
          return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // Takes e1's typerep and decorates it to get defaultFunctionArrayLvalueConversion,
                // which is decorated again to read strErrors. strErrors is a function value,
                // invoked with e1's location and e1's env.
                return ((common.NodeFactory)((common.Decorable)((common.Decorable)context.childDecorated(i_e1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (common.Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  // Location of the term e1 was decorated from, so string errors point at the
                  // operand and not at the whole expression.
                  return ((Alocation)PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e1))).getAnno_silver_core_location();
                  }
                }), new common.Thunk(new common.Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  // Passes the env that e1 was decorated with, which is the parent's env.
                  return context.childDecorated(i_e1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                  }
                })}, null);
              }
            }), new common.Thunk(new common.Thunk.Evaluable() {
            @Override
            public final Object eval() {
              return ((common.NodeFactory)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
                @Override
                public final Object eval() {
                  // Same conversion and strErrors lookup as for e1, using e2's type, location and
                  // env; e2's env already includes e1's defs.
                  return ((common.NodeFactory)((common.Decorable)((common.Decorable)context.childDecorated(i_e2).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (common.Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return ((Alocation)PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e2))).getAnno_silver_core_location();
                    }
                  }), new common.Thunk(new common.Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    return context.childDecorated(i_e2).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
                    }
                  })}, null);
                }
              }), new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // Checks the header definition of "concat_string" at this node's own location,
                // using the env this node inherited.
                return PcheckStringHeaderDef.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("concat_string"), new common.Thunk(new common.Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    // PgetTermThatWasDecorated is applied to the context itself, so the location
                    // is the whole concatenation's.
                    return ((Alocation)PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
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
      };
    };
    // fwrd is concat_string(str(e1), str(e2)). Each argument wraps the already-decorated child in
    // PdecExpr inside PstrExpr, and every new node carries the builtin location. The argument list
    // is built with PconsExpr cells ending in PnilExpr, so e1 comes before e2.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_444_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new PdirectCallExpr(false, new Pname(false, new common.StringCatter("concat_string"), Init.global_builtin), new PconsExpr(false, new PstrExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_e1), Init.global_builtin), Init.global_builtin), new PconsExpr(false, new PstrExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_e2), Init.global_builtin), Init.global_builtin), new PnilExpr(false))), Init.global_builtin);
    };
    };
  }
}
