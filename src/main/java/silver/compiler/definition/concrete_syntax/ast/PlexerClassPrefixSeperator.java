/*
 * Represents a lexer-class modifier that holds one child, a separator string, and gives its
 * nonterminal two synthesized attributes: cstErrors, whose base is the empty list, and
 * prefixSeperator, whose base wraps the unforced separator in Pjust. Instances come from the
 * constructors, from Factory.invoke, or from the Prodleton's reify and constructDirect, which all
 * end in the same four-argument constructor. The attribute tables are static and shared by every
 * instance, and initProductionAttributeDefinitions must fill them before getSynthesized can return
 * a non-null entry. The child is kept lazily and replaced by its forced value on first demand
 * through getChild_sep.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;

public final class PlexerClassPrefixSeperator extends NSyntaxLexerClassModifier {
  public static final int i_sep = 0;

  /**
   * Holds either an unevaluated thunk or the already-forced StringCatter, because getChild_sep
   * overwrites it after the first demand.
   */
  private Object child_sep;
  /**
   * Passes isUniqueInvocation and the two annotations, sourceGrammar then location, to the
   * superclass, and stores the child without forcing it.
   */
  public PlexerClassPrefixSeperator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sep, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    this.child_sep = c_sep;
  }


  /**
   * Defaults isUniqueInvocation to false.
   */
  public PlexerClassPrefixSeperator(final NOriginInfo origin, final Object c_sep, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(origin, false, c_sep, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }


  /**
   * Defaults origin to null.
   */
  public PlexerClassPrefixSeperator(final boolean isUniqueInvocation, final Object c_sep, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_sep, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }


  /**
   * The cast makes the first argument typed as NOriginInfo, so this resolves to the origin-taking
   * overload, which then also defaults isUniqueInvocation to false.
   */
  public PlexerClassPrefixSeperator(final Object c_sep, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
    this((NOriginInfo)null, c_sep, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
  }



  public static final String[] childTypes = {null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassPrefixSeperator;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the Init attribute indices of the nonterminal; slots stay null until
   * initProductionAttributeDefinitions sets them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxLexerClassModifier.num_syn_attrs];
  /**
   * One row for the single child, looked up by child index in getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Util.demand forces the thunk, and storing the result back means later calls skip evaluation; a
   * forced value that is not a StringCatter fails the cast with ClassCastException.
   */
  public final StringCatter getChild_sep() {
    final StringCatter tmp = (StringCatter)Util.demand(child_sep);
    child_sep = tmp;
    return tmp;
  }
  /**
   * Index 0 forces the child, while any other index gives null instead of throwing.
   */
  @Override public final Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_sep();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the stored value as is, which may still be an unevaluated thunk.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_sep;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node itself is returned as its undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }




  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * A single -1 entry for the one child, matching the one-row childInheritedAttributes table.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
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
  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
  }

/**
 * Creation of each collection attribute is guarded by a null check, so repeated calls reuse the
 * existing object, but setBase is called again each time.
 */
static void initProductionAttributeDefinitions() {
  if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The base value of cstErrors is the empty list.
          return common.ConsCell.nil;
        }
      });
  if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
    synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAprefixSeperator(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(
      new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // childAsIsLazy(0) hands the separator over without forcing it, so building the Pjust
          // does not evaluate the child.
          return new Pjust(false, context.childAsIsLazy(0));
        }
      });

}
  /**
   * Single shared runtime descriptor returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PlexerClassPrefixSeperator> prodleton = new Prodleton();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxLexerClassModifier> {
    @Override
    public final silver.compiler.definition.concrete_syntax.ast.NSyntaxLexerClassModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children and annotations are read by position, with sourceGrammar at index 0 and location
      // at index 1; originCtx is not passed on.
      return new PlexerClassPrefixSeperator(children[i_sep], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a function with one positional parameter and the named parameters sourceGrammar
      // and location; the nested applications supply String for sep, String for sourceGrammar,
      // Location for location, and the result type SyntaxLexerClassModifier, in that order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"sourceGrammar", "location"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
    }
  }

  public static final NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();
  @Override
  public common.RTTIManager.Prodleton<PlexerClassPrefixSeperator> getProdleton() {
    return prodleton;
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlexerClassPrefixSeperator> {

    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
    }


    public common.RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() {
      return NSyntaxLexerClassModifier.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::SyntaxLexerClassModifier ::= sep::String ";
    }

    @Override
    public PlexerClassPrefixSeperator reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      // These indices into annotationASTs are valid only because the name check has already fixed
      // the order to sourceGrammar then location.
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_core_location = 1;

      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
    
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() +  ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
      // Arrays.equals needs the same length and the same order, so the names given as location
      // then sourceGrammar are rejected even though both are present.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_sep = null;
      try {
        // A reify failure is rethrown as a trace exception that names this production and the
        // child sep, so the error shows which part of the AST failed.
        c_sep = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "sep", 1, 0, e);
      }

      Object a_silver_compiler_definition_env_sourceGrammar = null;
      try {
        // Annotation failures are wrapped in the same way, naming the annotation instead of the
        // child.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "silver:compiler:definition:env:sourceGrammar", e);
      }

      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "silver:core:location", e);
      }


      return new PlexerClassPrefixSeperator(c_sep, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    }

    @Override
    public PlexerClassPrefixSeperator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_sep = children[counter];
      counter++;

      // The counter restarts at 0 because annotations come in their own array.
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_core_location = annos[counter];
      counter++;

      return new PlexerClassPrefixSeperator(c_sep, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
    }
    /**
     * These counts must agree with what constructDirect reads: one child, then two annotations.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
}
