/*
 * Builds the declaration node for `biequality attribute synPartial, syn with inh occurs on qs;`,
 * which is a top-level AGDcl. Its eleven children are stored lazily and are forced and cached by
 * the typed getters. Most meaning comes from evalForward, which rewrites the node into one
 * PbiequalityAttributeDcl appended to occurs declarations of both synthesized names on each
 * nonterminal in qs. The class defines only unparse itself, through the static attribute tables
 * shared by all instances and filled by initProductionAttributeDefinitions. Prodleton rebuilds
 * nodes from reflected ASTs, and Factory builds them from positional argument arrays.
 */
package silver.compiler.extension.autoattr.convenience;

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
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.extension.autoattr.PbiequalityAttributeDcl;
import silver.compiler.extension.autoattr.TBiequality_kwd;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PbiequalityAttributeDclMultiple extends NAGDcl {

  /**
   * Child index constants in parse order, matching getChild: index 0 is the biequality keyword and
   * index 10 is the semicolon. Names starting with `_G_` belong to terminal children; the others
   * name the nonterminal children used by the forward and unparse.
   */
  public static final int i__G_10 = 0;
  public static final int i__G_9 = 1;
  public static final int i_synPartial = 2;
  public static final int i__G_7 = 3;
  public static final int i_syn = 4;
  public static final int i__G_5 = 5;
  public static final int i_inh = 6;
  public static final int i__G_3 = 7;
  public static final int i__G_2 = 8;
  public static final int i_qs = 9;
  public static final int i__G_0 = 10;
  /**
   * One entry per child index: terminal children hold null, and the four nonterminal children
   * (indices 2, 4, 6, 9) hold their grammar type names.
   */
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:extension:convenience:QNames", null};
  /**
   * Count of production-local attributes taken from the grammar's Init; the local tables below are
   * all sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_biequalityAttributeDclMultiple;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static table of synthesized-attribute equations shared by every instance; a slot stays null
   * unless initProductionAttributeDefinitions fills it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child (11 in all); the static block gives rows only to the nonterminal children,
   * so terminal rows stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[11][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the eleven children has -1, so no child's inherited context is tied to a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the child's own nonterminal inherited-attribute count, so a row can
    // hold an equation for every inherited attribute that child can receive.
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[9] = new Lazy[NQNames.num_inh_attrs];
  }

  /**
   * Each child field holds either an unevaluated thunk or a value; the matching getter overwrites
   * it with the forced value.
   */
  private Object biequalityKw;
  private Object attributeKw;
  private Object synPartial;
  private Object comma;
  private Object syn;
  private Object withKw;
  private Object inh;
  private Object occursKw;
  private Object onKw;
  private Object qs;
  private Object semi;

  /**
   * Children are stored as given, without forcing; only isUniqueInvocation and the location
   * annotation go to the superclass.
   */
  public PbiequalityAttributeDclMultiple(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _biequalityKw, final Object _attributeKw, final Object _synPartial, final Object _comma, final Object _syn, final Object _withKw, final Object _inh, final Object _occursKw, final Object _onKw, final Object _qs, final Object _semi, final Object _location) {
    super(isUniqueInvocation, _location);
    this.biequalityKw = _biequalityKw;
    this.attributeKw = _attributeKw;
    this.synPartial = _synPartial;
    this.comma = _comma;
    this.syn = _syn;
    this.withKw = _withKw;
    this.inh = _inh;
    this.occursKw = _occursKw;
    this.onKw = _onKw;
    this.qs = _qs;
    this.semi = _semi;
  }

  /**
   * Convenience overload that defaults isUniqueInvocation to false.
   */
  public PbiequalityAttributeDclMultiple(final NOriginInfo origin, final Object _biequalityKw, final Object _attributeKw, final Object _synPartial, final Object _comma, final Object _syn, final Object _withKw, final Object _inh, final Object _occursKw, final Object _onKw, final Object _qs, final Object _semi, final Object _location) {
    this(origin, false, _biequalityKw, _attributeKw, _synPartial, _comma, _syn, _withKw, _inh, _occursKw, _onKw, _qs, _semi, _location);
  }

  /**
   * Convenience overload that passes a null origin.
   */
  public PbiequalityAttributeDclMultiple(final boolean isUniqueInvocation, final Object _biequalityKw, final Object _attributeKw, final Object _synPartial, final Object _comma, final Object _syn, final Object _withKw, final Object _inh, final Object _occursKw, final Object _onKw, final Object _qs, final Object _semi, final Object _location) {
    this(null, isUniqueInvocation , _biequalityKw, _attributeKw, _synPartial, _comma, _syn, _withKw, _inh, _occursKw, _onKw, _qs, _semi, _location);
  }

  /**
   * Overload used by reify, constructDirect and Factory: null origin and non-unique invocation.
   */
  public PbiequalityAttributeDclMultiple(final Object _biequalityKw, final Object _attributeKw, final Object _synPartial, final Object _comma, final Object _syn, final Object _withKw, final Object _inh, final Object _occursKw, final Object _onKw, final Object _qs, final Object _semi, final Object _location) {
    this(null, _biequalityKw, _attributeKw, _synPartial, _comma, _syn, _withKw, _inh, _occursKw, _onKw, _qs, _semi, _location);
  }

  /**
   * Util.demand forces the stored thunk, and the result is written back so later calls skip
   * evaluation; the cast throws ClassCastException if the child is not the expected terminal.
   */
  public final TBiequality_kwd getChild__G_10() {
    final TBiequality_kwd result = (TBiequality_kwd) Util.demand(biequalityKw);
    biequalityKw = result;
    return result;
  }

  public final TAttribute_kwd getChild__G_9() {
    final TAttribute_kwd result = (TAttribute_kwd) Util.demand(attributeKw);
    attributeKw = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the other getters; this child is the partial synthesized
   * attribute's Name.
   */
  public final NName getChild_synPartial() {
    final NName result = (NName) Util.demand(synPartial);
    synPartial = result;
    return result;
  }

  public final TComma_t getChild__G_7() {
    final TComma_t result = (TComma_t) Util.demand(comma);
    comma = result;
    return result;
  }

  public final NName getChild_syn() {
    final NName result = (NName) Util.demand(syn);
    syn = result;
    return result;
  }

  public final TWith_kwd getChild__G_5() {
    final TWith_kwd result = (TWith_kwd) Util.demand(withKw);
    withKw = result;
    return result;
  }

  /**
   * Same force-and-cache pattern; the inherited attribute is a QName, not a Name, so it may be
   * qualified.
   */
  public final NQName getChild_inh() {
    final NQName result = (NQName) Util.demand(inh);
    inh = result;
    return result;
  }

  public final TOccurs_kwd getChild__G_3() {
    final TOccurs_kwd result = (TOccurs_kwd) Util.demand(occursKw);
    occursKw = result;
    return result;
  }

  public final TOn_kwd getChild__G_2() {
    final TOn_kwd result = (TOn_kwd) Util.demand(onKw);
    onKw = result;
    return result;
  }

  /**
   * Same force-and-cache pattern; this child lists the nonterminals the attributes will occur on.
   */
  public final NQNames getChild_qs() {
    final NQNames result = (NQNames) Util.demand(qs);
    qs = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(semi);
    semi = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces the selected child through its typed getter; any index outside 0 to 10 yields null
    // rather than an exception.
    switch (index) {
    case 0: return getChild__G_10();
    case 1: return getChild__G_9();
    case 2: return getChild_synPartial();
    case 3: return getChild__G_7();
    case 4: return getChild_syn();
    case 5: return getChild__G_5();
    case 6: return getChild_inh();
    case 7: return getChild__G_3();
    case 8: return getChild__G_2();
    case 9: return getChild_qs();
    case 10: return getChild__G_0();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the field without forcing, so the result is a thunk or an already cached value
    // depending on whether the getter ran before.
    switch (index) {
    case 0: return biequalityKw;
    case 1: return attributeKw;
    case 2: return synPartial;
    case 3: return comma;
    case 4: return syn;
    case 5: return withKw;
    case 6: return inh;
    case 7: return occursKw;
    case 8: return onKw;
    case 9: return qs;
    case 10: return semi;
    default: return null;
    }
  }

  /**
   * The production declares no decoration sites, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 11; }

  /**
   * Reads the shared static table; the index is a synthesized-attribute number on AGDcl, and the
   * slot is null unless it was set.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Indexed by local attribute number into the shared static table.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Indexed by child position; rows for terminal children are null.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy. The four nonterminal children (2, 4, 6, 9) are taken in
   * undecorated form from the decorated context, while terminals and the location are reused from
   * this node's fields.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PbiequalityAttributeDclMultiple(biequalityKw, attributeKw, context.childUndecoratedLazy(2), comma, context.childUndecoratedLazy(4), withKw, context.childUndecoratedLazy(6), occursKw, onKw, context.childUndecoratedLazy(9), semi, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return true; }

  // Forwards to a single biequality declaration followed by occurs declarations of both attributes on every listed nonterminal.
  public Node evalForward(final DecoratedNode context) {
    // Keyword children 0 and 1 are passed as-is, and the three names are undecorated before reuse.
    // Comma, with and semicolon tokens are built fresh at PbogusLoc instead of reusing children 3,
    // 5 and 10. The inner declaration's location is the location annotation of the term that was
    // decorated.
    return new PappendAGDcl(false, new PbiequalityAttributeDcl(false, context.childAsIsLazy(0), context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return new TComma_t(new StringCatter(","), PbogusLoc.invoke(new OriginContext(context.getNode(),null))); }}), Thunk.transformUndecorate(context.childDecoratedLazy(4)), new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return new TWith_kwd(new StringCatter("with"), PbogusLoc.invoke(new OriginContext(context.getNode(),null))); }}), Thunk.transformUndecorate(context.childDecoratedLazy(6)), new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(),null))); }}), new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location(); }})), new PappendAGDcl(false, new Thunk(new Thunk.Evaluable() {
      // Occurs declarations for synPartial: the name becomes a qualified name with no
      // type-argument list and is paired with the qnames attribute of qs. The biequality keyword's
      // location serves as the location of the generated declarations.
      @Override public final Object eval() { return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(),null), ((TBiequality_kwd)context.childAsIs(0)).location, new PqNameWithTL(false, new PqNameId(false, Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(2)))).getAnno_silver_core_location(); }})), new PbotlNone(false, new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location(); }}))), context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)); }}), new Thunk(new Thunk.Evaluable() {
      // Same construction for syn, so both synthesized attributes are made to occur on every
      // nonterminal in qs.
      @Override public final Object eval() { return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(),null), ((TBiequality_kwd)context.childAsIs(0)).location, new PqNameWithTL(false, new PqNameId(false, Thunk.transformUndecorate(context.childDecoratedLazy(4)), new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(4)))).getAnno_silver_core_location(); }})), new PbotlNone(false, new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location(); }}))), context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)); }}), new Thunk(new Thunk.Evaluable() {
      // The inner append of the two occurs lists and the outer append both take the decorated
      // term's location.
      @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location(); }})), new Thunk(new Thunk.Evaluable() {
      @Override public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location(); }}));
  }

  public Lazy[] getForwardInheritedAttributes() {
    // Shared static table of inherited equations supplied to the forward tree.
    return forwardInheritedAttributes;
  }

  /**
   * Indexed by local attribute number; the flag comes from the shared static array.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Comes from the static count, so every instance reports the same number.
   */
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  /**
   * Indexed into occurs_local, which is sized by num_local_attrs.
   */
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple"; }

  @Override
  public final TypeRep getType() {
    // The node always reports the nonterminal type AGDcl, which matches the type that reify
    // checks.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  /**
   * Installs the unparse equation. For example, with synPartial `a`, syn `b` and inh `i` it yields
   * "biequality attribute a, b with i occurs on " followed by the unparse of qs and ";". The two
   * Names contribute their name attribute, and the QName and QNames contribute their unparse.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
// The string is built as a right-nested chain of Semigroup String appends. Each tail is wrapped in
// a Thunk, so a child's attribute is demanded only when that part of the string is needed.
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter("biequality attribute "), new Thunk(new Thunk.Evaluable() {
          @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
          @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter(", "), new Thunk(new Thunk.Evaluable() {
          @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable() {
          @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter(" with "), new Thunk(new Thunk.Evaluable() {
          @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(6, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable() {
          @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable() {
          @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(9, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";") }, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null);
      }
    };
  }

  /**
   * Runtime type information for the production: it reconstructs nodes from reflected ASTs and
   * reports arity, child types and the signature.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> {

    public PbiequalityAttributeDclMultiple reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when JVM assertions are enabled; the annotation-name comparison below
      // catches mismatches regardless.
      assert(annotationNames.length == annotationASTs.length);
      final int locationIndex;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested type must unify with AGDcl; for instance, asking for an Expr from this AST
      // fails here before any child is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple AST.");

      // Exactly eleven child ASTs are required, one per grammar symbol including the terminals.
      if (childASTs.length != 11)
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple expected 11 child(ren), but got " + childASTs.length + ".");

      // Arrays.equals needs exactly one annotation named silver:core:location; a missing, extra or
      // differently named annotation is rejected.
      final String expectedAnnotationNames[] = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified against its declared grammar type. A failure is rethrown with the
      // production name, the child name, the total of 11 and the child's index, so the error
      // points to the exact position.
      Object _reflect_child__G_10 = null;
try{_reflect_child__G_10 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd"), childASTs[0]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_10", 11, 0, e); }
      Object _reflect_child__G_9 = null;
try{_reflect_child__G_9 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_9", 11, 1, e); }
      Object _reflect_child_synPartial = null;
try{_reflect_child_synPartial = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "synPartial", 11, 2, e); }
      Object _reflect_child__G_7 = null;
try{_reflect_child__G_7 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_7", 11, 3, e); }
      Object _reflect_child_syn = null;
try{_reflect_child_syn = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "syn", 11, 4, e); }
      Object _reflect_child__G_5 = null;
try{_reflect_child__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_5", 11, 5, e); }
      Object _reflect_child_inh = null;
try{_reflect_child_inh = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[6]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "inh", 11, 6, e); }
      Object _reflect_child__G_3 = null;
try{_reflect_child__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[7]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_3", 11, 7, e); }
      Object _reflect_child__G_2 = null;
try{_reflect_child__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[8]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_2", 11, 8, e); }
      Object _reflect_child_qs = null;
try{_reflect_child_qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[9]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "qs", 11, 9, e); }
      Object _reflect_child__G_0 = null;
try{_reflect_child__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "_G_0", 11, 10, e); }

      // The sole annotation is reified as a Location and becomes the node's location.
      Object _reflect_anno__location = null;
try{_reflect_anno__location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple", "silver:core:location", e); }

      // Children are passed in parse order to the overload with a null origin and a non-unique
      // invocation.
      return new PbiequalityAttributeDclMultiple(_reflect_child__G_10, _reflect_child__G_9, _reflect_child_synPartial, _reflect_child__G_7, _reflect_child_syn, _reflect_child__G_5, _reflect_child_inh, _reflect_child__G_3, _reflect_child__G_2, _reflect_child_qs, _reflect_child__G_0, _reflect_anno__location);
    }

    /**
     * Reads the first eleven children and the first annotation by position without length checks.
     * Shorter arrays throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    public PbiequalityAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child0 = children[counter];counter++;
      final Object child1 = children[counter];counter++;
      final Object child2 = children[counter];counter++;
      final Object child3 = children[counter];counter++;
      final Object child4 = children[counter];counter++;
      final Object child5 = children[counter];counter++;
      final Object child6 = children[counter];counter++;
      final Object child7 = children[counter];counter++;
      final Object child8 = children[counter];counter++;
      final Object child9 = children[counter];counter++;
      final Object child10 = children[counter];counter++;

      counter = 0;
      final Object anno0 = annos[counter];counter++;

      return new PbiequalityAttributeDclMultiple(child0, child1, child2, child3, child4, child5, child6, child7, child8, child9, child10, anno0);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text used for display; it lists the eleven children in the same order as the
      // index constants.
      return "top::AGDcl ::= 'biequality' 'attribute' synPartial::Name ',' syn::Name 'with' inh::QName 'occurs' 'on' qs::QNames ';' ";
    }

    public int getChildCount() {
      return 11;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // The occurs_inh array is inherited from the superclass, not declared here.
      return PbiequalityAttributeDclMultiple.occurs_inh;
    }

    public String[] getChildTypes() {
      return PbiequalityAttributeDclMultiple.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PbiequalityAttributeDclMultiple.childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> getProdleton() { return prodleton; }

  /**
   * Set in the static block below, together with factory, so both exist once the class is
   * initialized.
   */
  public static final RTTIManager.Prodleton<PbiequalityAttributeDclMultiple> prodleton;

  static {
    prodleton = new Prodleton();
    factory = new Factory();
  }

  public static final NodeFactory<NAGDcl> factory;

  /**
   * Positional constructor used wherever the production is applied to argument arrays; originCtx
   * is not used in building the node.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The array positions must follow the child order 0 to 10, and the single annotation must be
      // the location.
      return new PbiequalityAttributeDclMultiple(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], annotations[0]);
}

    @Override
    public final AppTypeRep getType() {
      // Curried type built by nested applications: an eleven-argument function type with a named
      // location annotation, applied in turn to each child type, then to Location, then to the
      // result type AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(11, new String[]{"location"}),new BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd")),new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),new BaseTypeRep("silver:compiler:definition:core:Name")),new BaseTypeRep("silver:compiler:definition:core:Comma_t")),new BaseTypeRep("silver:compiler:definition:core:Name")),new BaseTypeRep("silver:compiler:definition:core:With_kwd")),new BaseTypeRep("silver:compiler:definition:core:QName")),new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")),new BaseTypeRep("silver:compiler:definition:core:On_kwd")),new BaseTypeRep("silver:compiler:extension:convenience:QNames")),new BaseTypeRep("silver:compiler:definition:core:Semi_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      // Reports the full production name, the same string as getName.
      return "silver:compiler:extension:autoattr:convenience:biequalityAttributeDclMultiple";
    }

  }
}
