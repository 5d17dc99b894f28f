/*
 * Represents one parsed template function declaration: the template keyword, '<', template
 * parameters, '>', an initial function definition and a compound-statement body, held as six
 * children. Child slots may hold thunks; the typed getters force a child on first access and store
 * the forced value back. Attribute behaviour sits in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them. In those tables the ast attribute builds a
 * PtemplateFunctionDecl from the ast of the parameters and of the definition, and the definition
 * inherits the body's ast as givenStmt. Prodleton rebuilds nodes from reflected ASTs with type and
 * arity checks, and Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl;

import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;

import edu.alvetec.cs.melt.ableC.concretesyntax.NCompoundStatement_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateFunctionDecl;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PtemplateFunctionDecl_c extends NDeclaration_c  {
  /**
   * Child indices follow source order, 0 to 5: template keyword, '<', params, '>', dcl, s. Every
   * switch, table and check below relies on this order, so reordering a child means changing all
   * of them.
   */
  public static final int i__G_5 = 0;
  public static final int i__G_4 = 1;
  public static final int i_params = 2;
  public static final int i__G_2 = 3;
  public static final int i_dcl = 4;
  public static final int i_s = 5;
  /**
   * One entry per child index; the token children at 0, 1 and 3 have null here, and only the three
   * nonterminal children name a type.
   */
  public static final String[] childTypes = new String[]{ null, null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c", null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c", "edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c" };
  /**
   * Every local-attribute table below is sized by this count, so each key passed to the local
   * getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_templateFunctionDecl_c;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so every node of this production shares one synthesized-attribute table indexed by the
   * Declaration_c attribute numbering. Entries left null stay null when read through
   * getSynthesized.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDeclaration_c.num_syn_attrs];
  /**
   * Outer index is the child index (six children); the inner arrays exist only for nonterminal
   * children and are created in the static block below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for Declaration_c's inherited attributes, but hasForward returns false, so no forward
   * reads from it.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each nonterminal child gets an array sized by its own nonterminal's inherited-attribute
    // count, so index 4 here is what the givenStmt definition later writes into. Token slots 0, 1
    // and 3 stay null, and getChildInheritedAttributes returns null for them.
    childInheritedAttributes[2] = new common.Lazy[NTemplateParameters_c.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[NTemplateInitialFunctionDefinition_c.num_inh_attrs];
    childInheritedAttributes[5] = new common.Lazy[NCompoundStatement_c.num_inh_attrs];
  }

  /**
   * Each child field holds either a forced value or an unforced thunk until its getter runs;
   * getChildLazy exposes whichever is currently stored.
   */
  private Object child_template;
  private Object child_lessThan;
  private Object child_params;
  private Object child_greaterThan;
  private Object child_dcl;
  private Object child_s;

  /**
   * Stores the six children as given, unforced; the location goes to the superclass along with the
   * uniqueness flag.
   */
  public PtemplateFunctionDecl_c(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_dcl, final Object c_s, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_template = c_template;
    this.child_lessThan = c_lessThan;
    this.child_params = c_params;
    this.child_greaterThan = c_greaterThan;
    this.child_dcl = c_dcl;
    this.child_s = c_s;
  }


  /**
   * Convenience overload that sets isUniqueInvocation to false.
   */
  public PtemplateFunctionDecl_c(final NOriginInfo originInfo, final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_dcl, final Object c_s, final Object a_silver_core_location) {
    this(originInfo, false, c_template, c_lessThan, c_params, c_greaterThan, c_dcl, c_s, a_silver_core_location);
  }

  /**
   * Convenience overload that passes null origin info.
   */
  public PtemplateFunctionDecl_c(final boolean isUniqueInvocation, final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_dcl, final Object c_s, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_template, c_lessThan, c_params, c_greaterThan, c_dcl, c_s, a_silver_core_location);
  }

  /**
   * Shortest overload: null origin info and isUniqueInvocation false; reify, constructDirect,
   * evalUndecorate and Factory all use it.
   */
  public PtemplateFunctionDecl_c(final Object c_template, final Object c_lessThan, final Object c_params, final Object c_greaterThan, final Object c_dcl, final Object c_s, final Object a_silver_core_location) {
    this(null, c_template, c_lessThan, c_params, c_greaterThan, c_dcl, c_s, a_silver_core_location);
  }


  /**
   * common.Util.demand forces the stored child. Writing the result back means later calls skip
   * forcing and just cast the cached value.
   */
  public final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.TTemplate_t getChild__G_5() {
    final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.TTemplate_t result = (edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.TTemplate_t) common.Util.demand(child_template);
    child_template = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t getChild__G_4() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t) common.Util.demand(child_lessThan);
    child_lessThan = result;
    return result;
  }

  public final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c getChild_params() {
    final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c result = (edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c) common.Util.demand(child_params);
    child_params = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t getChild__G_2() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t) common.Util.demand(child_greaterThan);
    child_greaterThan = result;
    return result;
  }

  public final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.NTemplateInitialFunctionDefinition_c getChild_dcl() {
    final edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.NTemplateInitialFunctionDefinition_c result = (edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.NTemplateInitialFunctionDefinition_c) common.Util.demand(child_dcl);
    child_dcl = result;
    return result;
  }

  public final edu.alvetec.cs.melt.ableC.concretesyntax.NCompoundStatement_c getChild_s() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.NCompoundStatement_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NCompoundStatement_c) common.Util.demand(child_s);
    child_s = result;
    return result;
  }

  /**
   * Forces the requested child through its typed getter; any index outside 0 to 5 yields null
   * rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i__G_5: return getChild__G_5();
    case i__G_4: return getChild__G_4();
    case i_params: return getChild_params();
    case i__G_2: return getChild__G_2();
    case i_dcl: return getChild_dcl();
    case i_s: return getChild_s();
    default: return null;
    }
  }

  /**
   * Same index mapping as getChild but returns the stored slot without forcing, so a thunk is
   * returned as a thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_5: return child_template;
    case i__G_4: return child_lessThan;
    case i_params: return child_params;
    case i__G_2: return child_greaterThan;
    case i_dcl: return child_dcl;
    case i_s: return child_s;
    default: return null;
    }
  }

  /**
   * No child index has a decoration site; every call returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  /**
   * Must agree with the six child fields, the six-entry childTypes and the arity checks in
   * Prodleton and Factory.
   */
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * Reads the shared static table; an index whose attribute this production does not define
   * returns null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a fresh node: the token children at 0, 1 and 3 are reused as stored, while params,
   * dcl and s come from the decorated context's undecorated lazy children at indices 2, 4 and 5.
   * The location annotation is carried over unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PtemplateFunctionDecl_c(child_template, child_lessThan, context.childUndecoratedLazy(2), child_greaterThan, context.childUndecoratedLazy(4), context.childUndecoratedLazy(5), anno_silver_core_location);
  }

  /**
   * This production defines its attributes directly, so the decoration machinery must not ask it
   * for a forward.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Only reachable if something ignores hasForward returning false; it fails loudly instead of
   * returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Indexed by local-attribute key; the table is never written here, so every entry reads as
   * false.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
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

  /**
   * Identifies the production by its full Silver name, the same string used in every error message
   * and in Prodleton and Factory.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c";
  }

  /**
   * Each node of this production has the Declaration_c nonterminal type.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
  }


  /**
   * Singleton used for runtime reflection; created together with factory in the static block that
   * follows.
   */
  public static final common.RTTIManager.Prodleton<PtemplateFunctionDecl_c> prodleton;

  static {
    prodleton = new Prodleton();
    factory = new Factory();
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateFunctionDecl_c> {
    /**
     * Rebuilds a node from a reflected AST. It checks, in order, the result type, exactly six
     * child ASTs and exactly the one location annotation, then reifies each child against its
     * expected type in index order and finally the annotation. For example, a five-child AST fails
     * with "expected 6 child(ren), but got 5." before any child is reified.
     */
    public PtemplateFunctionDecl_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      int i = 0;
      Object c_template = null;
      Object c_lessThan = null;
      Object c_params = null;
      Object c_greaterThan = null;
      Object c_dcl = null;
      Object c_s = null;
      Object a_silver_core_location = null;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
      // Unification lets a caller ask for a type variable or for Declaration_c; any other
      // requested type is rejected before children are touched.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c AST.");
      }
      if (! (childASTs.length == 6)) {
          throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c expected 6 child(ren), but got " + childASTs.length + ".");
        }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals compares order and length, so extra, missing or renamed annotations all fail
      // here.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified in its own try block so a failure is rewrapped with the child's
      // name, the total of 6 and its index, and the trace points at the failing position.
      try {
        c_template = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c", "_G_5", 6, 0, e);
      }
      try {
        c_lessThan = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c", "_G_4", 6, 1, e);
      }
      try {
        c_params = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c", "params", 6, 2, e);
      }
      try {
        c_greaterThan = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c", "_G_2", 6, 3, e);
      }
      try {
        c_dcl = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c", "dcl", 6, 4, e);
      }
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c"), childASTs[5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c", "s", 6, 5, e);
      }
      try {
        // annotationASTs[0] is the location, which the check above guarantees is the only
        // annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c", "silver:core:location", e);
      }
      // Children are passed unforced, in the same index order as the fields.
      return new PtemplateFunctionDecl_c(c_template, c_lessThan, c_params, c_greaterThan, c_dcl, c_s, a_silver_core_location);
    }

    /**
     * Takes children and annotations positionally with no length check; a children array shorter
     * than six or an empty annos array throws ArrayIndexOutOfBoundsException.
     */
    public PtemplateFunctionDecl_c constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      final Object c_template = children[i];
      i++;
      final Object c_lessThan = children[i];
      i++;
      final Object c_params = children[i];
      i++;
      final Object c_greaterThan = children[i];
      i++;
      final Object c_dcl = children[i];
      i++;
      final Object c_s = children[i];
      i++;
      // Annotations are indexed from zero in their own array, so the counter restarts before
      // reading the location.
      i = 0; // reset i for annotations
      final Object a_silver_core_location = annos[i];
      i++;
      return new PtemplateFunctionDecl_c(c_template, c_lessThan, c_params, c_greaterThan, c_dcl, c_s, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c";
    }

    public common.RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() {
      return NDeclaration_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: quoted items are the token children, and named items match the
      // params, dcl and s children.
      return "top::Declaration_c ::= \'template\' \'<\' params::TemplateParameters_c \'>\' dcl::TemplateInitialFunctionDefinition_c s::CompoundStatement_c ";
    }

    public int getChildCount() {
      // Must match the arity checked in reify and read by getNumberOfChildren.
      return 6;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return PtemplateFunctionDecl_c.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PtemplateFunctionDecl_c.childInheritedAttributes;
    }

  }

  public common.RTTIManager.Prodleton<PtemplateFunctionDecl_c> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NDeclaration_c> {
    /**
     * Same positional contract as constructDirect: children[0..5] in source order, then
     * annotations[0] as the location.
     */
    public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtemplateFunctionDecl_c(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }

    public final common.AppTypeRep getType() {
      // Curried type read inside out: a six-child function with a location annotation applied to
      // the six child types, then Location, then the Declaration_c result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{ "location" }), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CompoundStatement_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:templateFunctionDecl_c";
    }

  }

  public static final NodeFactory<NDeclaration_c> factory;

  /**
   * Fills the shared tables with this production's two attribute equations; until it runs, the ast
   * entry and the dcl givenStmt entry are null.
   */
  static void initProductionAttributeDefinitions() {
    // The ast attribute of the declaration builds a PtemplateFunctionDecl from the lazy ast of
    // params and of dcl, with false as its first argument. Neither child's ast is computed until
    // the new node needs it, and the body s is not passed here directly.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new PtemplateFunctionDecl(
        	false,
        	context.childDecoratedSynthesizedLazy(
        		i_params,
        		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameters_c),
        	context.childDecoratedSynthesizedLazy(
        		i_dcl,
        		Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c));
      }
    };
    // Supplies dcl with givenStmt equal to the body's ast, so the definition child sees the
    // compound statement that follows it. Reading it decorates child s and demands its ast
    // synthesized attribute.
    childInheritedAttributes[i_dcl][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_s).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CompoundStatement_c);
      }
    };

  }


}
