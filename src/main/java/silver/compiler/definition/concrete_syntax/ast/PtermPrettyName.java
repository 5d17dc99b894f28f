/*
 * Models a grammar production that builds a syntax terminal modifier from a single String child,
 * the pretty name. The child is kept as an unevaluated value until it is first read, after which
 * the forced value replaces it. initProductionAttributeDefinitions fills the static attribute
 * table shared by every instance, giving the prettyName collection attribute a base of
 * just(child). Prodleton rebuilds the node from an AST after checking its type, child count and
 * annotations, while Factory builds it straight from an argument array. The node never forwards,
 * and undecorating it yields itself.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

public final class PtermPrettyName extends NSyntaxTerminalModifier {
  /**
   * Index of the only child; getChild and getChildLazy switch on this value.
   */
  public static final int i_prettyName = 0;
  public static final String childTypes[] = new String[] { null };
  /**
   * Sizes every local-attribute array below, so all of them share the same key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrettyName;
  /**
   * Static, so one table serves every instance; slots are indexed by attribute numbers from Init
   * and stay null until initProductionAttributeDefinitions runs.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[NSyntaxTerminalModifier.num_syn_attrs];
  /**
   * One row for the single child; the row itself is left null here.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * Holds -1 for the one child, the same marker used for each child position.
   */
  public static final int childInhContextTypeVars[] = new int[] {-1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds either an unevaluated value or the forced String, which is why it is typed as Object.
   */
  private Object child_prettyName;
  public PtermPrettyName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prettyName) {
    // isUniqueInvocation is handed to the superclass; only the child is kept on this node.
    super(isUniqueInvocation);
    this.child_prettyName = c_prettyName;
  }
  /**
   * The shorter constructors fill in false for isUniqueInvocation and null for origin.
   */
  public PtermPrettyName(final NOriginInfo origin, final Object c_prettyName) {
    this(origin, false, c_prettyName);
  }
  public PtermPrettyName(final boolean isUniqueInvocation, final Object c_prettyName) {
    this(null, isUniqueInvocation, c_prettyName);
  }
  public PtermPrettyName(final Object c_prettyName) {
    this(null, c_prettyName);
  }
  public final StringCatter getChild_prettyName() {
    final StringCatter result = (StringCatter) common.Util.<StringCatter>demand(this.child_prettyName);
    // Writing the demanded value back means later calls return the stored String without demanding
    // it again.
    this.child_prettyName = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Index 0 is the only child; any other index returns null rather than throwing.
    switch (index) {
      case 0: return this.getChild_prettyName();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field as stored, which may still be unevaluated or may already have been
      // forced by getChild_prettyName.
      case 0: return this.child_prettyName;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int index) {
    // The index must be an attribute number from Init within
    // NSyntaxTerminalModifier.num_syn_attrs; the lookup uses the static table.
    return this.synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // With no forward, the undecorated form is this node itself.
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) { 
    // hasForward returns false, so this is reached only if a caller ignores that answer.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  public common.Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  @Override
  public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrettyName"; }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
  }
  static void initProductionAttributeDefinitions() {
    // The null check stops a second call from replacing an existing collection attribute, but
    // setBase below still runs on every call.
    if (PtermPrettyName.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      PtermPrettyName.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprettyName(Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((common.CollectionAttribute)PtermPrettyName.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The base wraps the child's lazy value, so the string is not forced here;
        // termPrettyName("kw") gives a base of just("kw").
        return new silver.core.Pjust(false, context.childAsIsLazy(0));
      }
    });
  }
  public static final common.RTTIManager.Prodleton<PtermPrettyName> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtermPrettyName> {
    @Override
    public PtermPrettyName reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Each annotation name must pair with exactly one annotation AST.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
      // The requested result type must unify with SyntaxTerminalModifier, or reification stops
      // with an error naming both types.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termPrettyName AST.");
      }
      // Exactly one child AST is accepted; for example, two children give "expected 1 child(ren),
      // but got 2".
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so any annotation name makes the arrays differ and
      // raises an error.
      final String[] expectedAnnotationNames = new String[] { };
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termPrettyName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_prettyName = null;
      try {
        // The child is reified as a String using the supplied rules; a failure is rethrown as a
        // trace naming this production and the prettyName child.
        c_prettyName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termPrettyName", "prettyName", 1, 0, e);
      }
      return new PtermPrettyName(c_prettyName);
    }
    @Override
    public PtermPrettyName constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // children[0] is the only child; annos is not read because the production has no
      // annotations.
      final Object c_prettyName = children[counter];
      ++counter;

      counter = 0;

      return new PtermPrettyName(c_prettyName);
    }
    @Override
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termPrettyName"; }
    @Override
    public common.RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "top::SyntaxTerminalModifier ::= prettyName::String "; }
    @Override
    public int getChildCount() { return 1; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PtermPrettyName.childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PtermPrettyName> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NSyntaxTerminalModifier> {
    @Override
    public final NSyntaxTerminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is passed on as is, so it may still be unevaluated when the node is built.
      return new PtermPrettyName(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from String to SyntaxTerminalModifier with no named
      // parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termPrettyName"; }
  }
}
