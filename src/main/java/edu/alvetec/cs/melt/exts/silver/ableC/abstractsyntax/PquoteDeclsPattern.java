/*
 * Represents a pattern that matches against quoted C declarations: it holds one Decls child (ast)
 * and a location annotation. Decorating the node forwards: evalForward reflects the decorated
 * child into an AST value and hands it, with the node's location, to PtranslatePattern, so any
 * attribute not defined here comes from that translated pattern. The only attribute defined here
 * is unparse, which initProductionAttributeDefinitions installs in a static table shared by every
 * instance. The nested Prodleton rebuilds instances from reflected ASTs after checking them, and
 * Factory builds them from argument arrays; both pass the child and then the annotation to the
 * two-argument constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NOriginInfo;

public final class PquoteDeclsPattern extends NPattern {

  /**
   * Position of the single child in getChild and getChildLazy; childTypes names that child's type
   * at the same position.
   */
  public static final int i_ast = 0;
  public static final String[] childTypes= {"edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"};

 /**
  * These static tables are shared by all instances and sized from counts kept in Init; nodes look
  * up entries by index rather than holding their own copies.
  */
 public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDeclsPattern;
 public static final String[] occurs_local = new String[num_local_attrs];
 public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
 /**
  * One row per child; row 0 is allocated in the static block with one slot per inherited attribute
  * of NDecls.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
 public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
 public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[num_local_attrs];
 public static final int[] childInhContextTypeVars = {-1,};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];
 /**
  * Holds either a not-yet-evaluated value or the NDecls itself once getChild_ast has forced it.
  */
 private Object ast;

  /**
   * The other three constructors all delegate here, defaulting isUniqueInvocation to false and
   * originNotes to null; originNotes is not used in this body.
   */
  public PquoteDeclsPattern(final NOriginInfo originNotes, final boolean isUniqueInvocation, final Object a_ast, final Object a_core_location) {
    super(isUniqueInvocation, a_core_location);

	this.ast = a_ast;
  }

  public PquoteDeclsPattern(final NOriginInfo originNotes, final Object a_ast, final Object a_core_location) {
    this(originNotes, false, a_ast, a_core_location);
  }

  public PquoteDeclsPattern(final boolean isUniqueInvocation, final Object a_ast, final Object a_core_location) {
    this(null, isUniqueInvocation, a_ast, a_core_location);
  }

  public PquoteDeclsPattern(final Object a_ast, final Object a_core_location) {
    this(null, a_ast, a_core_location);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip that
   * evaluation; the cast throws ClassCastException if the value is not an NDecls.
   */
  public final NDecls getChild_ast() {
    final NDecls result = (NDecls) Util.demand(ast);
    ast = result;
    return result;
  }

  /**
   * Any index other than 0 yields null rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_ast();
    default: return null;
    }
  }

  /**
   * Returns the field as it stands, which is still unevaluated unless getChild_ast has already
   * run.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.ast;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return this.localInheritedAttributes[i]; }

  public common.Lazy[] getChildInheritedAttributes(final int i) { return this.childInheritedAttributes[i]; }

  /**
   * Builds an undecorated copy from child 0's undecorated form and keeps this node's own location
   * annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) { return new PquoteDeclsPattern(context.childUndecoratedLazy(0), anno_silver_core_location); }
  public boolean hasForward() { return true; }

  /**
   * Both arguments are thunks, so nothing runs until PtranslatePattern demands them. The first
   * recovers the location from the term that was decorated, cast to Alocation. The second wraps
   * decorated child 0 with Pnew and turns it into an AST value with Preflect.
   */
  public Node evalForward(final DecoratedNode context) { return silver.compiler.metatranslation.PtranslatePattern.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object> () { public final Object eval() { return ((silver.core.Alocation) Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object> () { public final Object eval() { return silver.reflect.util.Preflect.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));}})); }})); }

  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }


  public common.Lazy getLocal(final int i) { return localAttributes[i]; }

  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern"; }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }

  /**
   * Fills the unparse slot of the shared table; until it runs, that slot is null, as for any unset
   * array element.
   */
  static void initProductionAttributeDefinitions() {
    // Child 0's pps documents are joined with Pline separators and shown at width 80. The text is
    // then split on "\n" and concatenated with the String monoid, so every newline the layout
    // produced is dropped before the result is wrapped in "ableC_Decls {" and "}".
    synthesizedAttributes[silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new common.Lazy() { public Object eval(final DecoratedNode context) { final OriginContext originNotes = context.originCtx;
 return new StringCatter(new StringCatter("ableC_Decls {") , new StringCatter((StringCatter) ((NodeFactory<StringCatter>) Util.uncheckedCast(new silver.core.Isilver_core_Monoid_String().getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object> () { public final Object eval() { return silver.core.Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n") , new common.Thunk(new common.Thunk.Evaluable<Object> () { public final Object eval() { return ((NodeFactory) Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[]{80, new common.Thunk(new common.Thunk.Evaluable<Object> () { public final Object eval() { return silver.langutil.pp.PppImplode.invoke(new OriginContext(context.getNode(), null), new silver.langutil.pp.Pline(false), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decls)); }})}, null); }}    )); }}) }, null) , new StringCatter("}")));}};
}

  /**
   * Runtime description of this production, used by reflection to name it, report its signature
   * and reconstruct instances.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PquoteDeclsPattern> {
    public String getName () { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern"; }
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() { return NPattern.nonterminalton; }
    public String getTypeUnparse () { return "top::Pattern ::= ast::ableC:Decls "; }
    public int getChildCount () { return 1; }
    /**
     * The single annotation is silver:core:location, the same one reify checks for.
     */
    public int getAnnoCount () { return 1; }

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() {return childInheritedAttributes;}


    /**
     * Checks run in a fixed order: the result type must unify with Pattern, there must be exactly
     * one child, and the annotation names must match. Only after all three pass are the child and
     * then the annotation reified.
     */
    public final PquoteDeclsPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check applies only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

	int ableFName = 0;
           
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }


      final String[] expectedAnnotationNames = {"silver:core:location"};

      // Arrays.equals needs exactly the one name in the same position, so a missing annotation, an
      // extra one or a different name raises SilverError.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object ast = null;
      try {
        // The child is reified against the Decls type; a failure is rethrown with the production
        // name and child name "ast" added.
        ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern", "ast", 1, 0, e);
      }

      Object core_location = null;
      try {
        // A failure here is rethrown with the annotation name added, mirroring the child case.
        core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern", "silver:core:location", e);
      }
      
      // The two-argument constructor leaves isUniqueInvocation false and originNotes null.
      return new PquoteDeclsPattern(ast, core_location);
    }
    /**
     * Performs none of reify's checks: it takes the first element of each array, and an empty
     * array throws ArrayIndexOutOfBoundsException.
     */
    public final PquoteDeclsPattern constructDirect(final Object[] children, final Object[] annts) {
      int ablePindex = 0;
      
      final Object ast = children[ablePindex++];

      // The index is reset because annotations are counted from 0 in their own array.
      ablePindex = 0;
      final Object core_location = annts[ablePindex++];
      
      return new PquoteDeclsPattern(ast, core_location);
    }
  }
  public RTTIManager.Prodleton<PquoteDeclsPattern> getProdleton () { return prodleton; }
  /**
   * A single shared descriptor, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PquoteDeclsPattern> prodleton = new Prodleton();
  static {
    // Runs at class initialisation and allocates child 0's inherited-attribute row that
    // getChildInheritedAttributes returns.
    childInheritedAttributes[0] = new common.Lazy[NDecls.num_inh_attrs];
}
  public static final class Factory extends NodeFactory<NPattern> {
    /**
     * Ignores originNotes and uses only the first child and the first annotation.
     */
    public final NPattern invoke(final OriginContext originNotes, final Object[] children, final Object[] annotations) {
      return new PquoteDeclsPattern(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function taking one Decls argument and a named location argument of type
      // Location, and returning Pattern.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location",}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decls")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDeclsPattern"; }
  }
  /**
   * Shared factory instance; it keeps no state, so a single object serves every call.
   */
  public final static NodeFactory<NPattern> factory = new Factory();
}
