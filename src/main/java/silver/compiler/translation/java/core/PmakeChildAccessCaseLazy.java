/*
 * Generates one line of Java source text: a switch case that returns a child field named after the
 * element name of a single NamedSignatureElement argument. Callers reach it through the static
 * invoke or the shared factory. Invoke wraps the argument in a node, decorates it, reads the
 * child's elementName synthesized attribute twice and concatenates the pieces. The static
 * attribute tables are shared by every instance.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NNamedSignatureElement;

public final class PmakeChildAccessCaseLazy extends FunctionNode {
  public static final int i_n = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildAccessCaseLazy;
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * One row, for child 0, sized in the static block by NamedSignatureElement's inherited attribute
   * count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  static {
    childInheritedAttributes[0] = new Lazy[NNamedSignatureElement.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or, after getChild_n runs, the demanded
   * NamedSignatureElement.
   */
  private Object child_n;

  public PmakeChildAccessCaseLazy(final Object c_n) {
    super();
    this.child_n = c_n;

  }

  /**
   * Forces the stored child and writes the result back, so later calls skip re-evaluation.
   * getChildLazy returns whatever is stored at that moment, evaluated or not.
   */
  public final NNamedSignatureElement getChild_n() {
    final NNamedSignatureElement s = (NNamedSignatureElement) Util.demand(child_n);
    this.child_n = s;
    return s;
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_n();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.child_n;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  @Override
  public String getName() {
    return "silver:compiler:translation:java:core:makeChildAccessCaseLazy";
  }

  public static  StringCatter invoke(final OriginContext originCtx,final Object c_n) {
    try {
      final DecoratedNode context = (new PmakeChildAccessCaseLazy(c_n)).decorate(originCtx);
      // Builds a nested StringCatter chain. For example, elementName "x" gives "\t\t\tcase i_x:
      // return child_x;\n". The child is decorated before its attribute is read.
      return new StringCatter(new StringCatter("\t\t\tcase i_"), new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new StringCatter(new StringCatter(": return child_"), new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement), new StringCatter(";\n")))));
    } catch(Throwable t) {
      // Any failure, including a failed cast of the child or its attribute, is wrapped with the
      // function's name so traces show where it arose.
      throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildAccessCaseLazy", t);
    }
  }
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {
      super();
    }

    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is passed on; annotations are ignored.
      return PmakeChildAccessCaseLazy.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from NamedSignatureElement to String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:translation:java:core:makeChildAccessCaseLazy";
    }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();
}
