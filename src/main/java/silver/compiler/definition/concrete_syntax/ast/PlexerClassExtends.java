/*
 * Builds and describes lexerClassExtends nodes. Each is a SyntaxLexerClassModifier with one child,
 * a list of strings, plus sourceGrammar and location annotations that are handed to the
 * superclass. Nodes come from the constructors, the Factory, constructDirect, or Prodleton.reify,
 * and reify first checks an AST's type, child count and annotation names. The only state held per
 * node is the child, which is demanded on first read and then cached. Every attribute table is
 * static and shared by all instances, sized when the class loads from Init's counters. The node
 * never forwards.
 */
package silver.compiler.definition.concrete_syntax.ast;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production lexerClassExtends. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PlexerClassExtends extends NSyntaxLexerClassModifier {
  /**
   * Child index used by getChild, getChildLazy and reify; childTypes has a single null entry for
   * that child.
   */
  public static final int i_super = 0;
  public static final String[] childTypes = { null };
  /**
   * Read once when this class loads; the local tables below are sized from it and do not grow
   * afterwards.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by SyntaxLexerClassModifier's synthesized slot numbers; getSynthesized returns
   * whatever entry is stored at a slot, or null where none was stored.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxLexerClassModifier.num_syn_attrs];
  /**
   * One row for the single child, holding the inherited equations supplied to super.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited count and returned as is by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The three shorter constructors delegate here, supplying null for a missing origin and false
   * for a missing isUniqueInvocation. Annotations go to the superclass, and the child is stored
   * without being evaluated.
   */
  public PlexerClassExtends(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    this.child_super = c_super;
  }
  public PlexerClassExtends(final NOriginInfo origin, final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(origin, false, c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
  public PlexerClassExtends(final boolean isUniqueInvocation, final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }
  public PlexerClassExtends(final Object c_super, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) { this((NOriginInfo) null, c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location); }

  private Object child_super;
  /**
   * Demands child_super through Util.demand and writes the result back, so later calls and
   * getChildLazy see the demanded list rather than the original value. A value that is not a
   * ConsCell raises ClassCastException.
   */
  public final ConsCell getChild_super() {
    final ConsCell result = (ConsCell) Util.demand(child_super);
    child_super = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Any index other than 0 yields null rather than an error.
    switch (index) {
      case i_super: return getChild_super();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field as stored, which is the demanded list once getChild_super has run.
      case i_super: return child_super;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No index has a declaration site here, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the stored child and annotations through the shortest constructor, so
    // the copy has a null origin and isUniqueInvocation false.
    return new PlexerClassExtends(child_super, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * Reached only if a caller asks for a forward even though hasForward returns false; it always
   * throws.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Runtime descriptor of the production, used to rebuild nodes from ASTs and to report arity,
   * child types and the nonterminal.
   */
  public static final RTTIManager.Prodleton<PlexerClassExtends> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassExtends> {
    @Override
    public PlexerClassExtends reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert fires only when Java assertions are enabled. The checks that follow stop at the
      // first failure: the result type must unify with SyntaxLexerClassModifier, there must be
      // exactly one child AST, and the annotation names must equal the expected array element by
      // element. Because of that last check, the same two names given with location first still
      // fail.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassExtends expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each piece is reified against its declared type: the child as a list of String,
      // sourceGrammar as String, and location as Location. A SilverException from any of them is
      // rethrown wrapped with the production name and the child or annotation name.
      Object c_super = null;
      try {
        c_super = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[i_super]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "super", 1, 0, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // annotationASTs[0] and [1] follow the order already checked against
        // expectedAnnotationNames.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassExtends", "silver:core:location", e);
      }
      return new PlexerClassExtends(c_super, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    }
    @Override
    public PlexerClassExtends constructDirect(final Object[] children, final Object[] annos) {
      // children[0] is super, annos[0] is sourceGrammar and annos[1] is location; unlike reify,
      // nothing is checked here.
      return new PlexerClassExtends(children[0], annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends"; }
    public RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() { return NSyntaxLexerClassModifier.nonterminalton; }
    public String getTypeUnparse() { return "top::SyntaxLexerClassModifier ::= super::[String] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return NSyntaxLexerClassModifier.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PlexerClassExtends> getProdleton() { return prodleton; }

  public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NSyntaxLexerClassModifier> {
    /**
     * Uses the same positional mapping as constructDirect, and the node is built with a null
     * origin.
     */
    public final NSyntaxLexerClassModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlexerClassExtends(children[0], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // A nested AppTypeRep that applies a FunctionTypeRep carrying the names sourceGrammar and
      // location to [String], String and Location in turn, ending at SyntaxLexerClassModifier; the
      // order matches the constructor arguments.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "sourceGrammar", "location" }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
    }
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:lexerClassExtends"; }
  }
}
