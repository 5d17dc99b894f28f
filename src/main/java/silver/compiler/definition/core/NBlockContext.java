/*
 * Defines the abstract runtime base for BlockContext tree nodes, each carrying a sourceGrammar
 * annotation of type StringCatter that is kept unevaluated until first read. Static tables sized
 * from Init's counts hold attribute names and defaults shared by all subclasses, and the final
 * getters index into them. A nested DecorationSiteWrapper passes decoration and structural queries
 * to a node that is already decorated and rejects every other decoration hook. A nested
 * Nonterminalton reports the nonterminal's qualified name and inherited attributes for runtime
 * type checks.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;

import silver.compiler.definition.env.AsourceGrammar;

public abstract class NBlockContext extends common.Node implements AsourceGrammar {
  /**
   * The counts come from Init at class load; they set the array lengths below and the values the
   * count getters return.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__BlockContext;
  public static final int num_syn_attrs = Init.count_syn__ON__BlockContext;
  /**
   * Entries start as null. Each is indexed by attribute position and shared across all instances
   * rather than held per node.
   */
  public static final String[] occurs_inh = new String [num_inh_attrs];
  public static final String[] occurs_syn = new String [num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Starts as whatever the constructor received and is replaced by the resolved StringCatter the
   * first time the getter runs.
   */
  protected Object anno_silver_compiler_definition_env_sourceGrammar;
  
  protected NBlockContext(boolean isUnique, Object a_silver_compiler_definition_env_sourceGrammar) {
    super(isUnique);
    anno_silver_compiler_definition_env_sourceGrammar = a_silver_compiler_definition_env_sourceGrammar;
  }
  /**
   * The cast to StringCatter applies to the demanded value. Storing the result back means each
   * later call passes the already resolved StringCatter into demand.
   */
  @Override
  public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() {
    StringCatter result = (StringCatter) common.Util.demand(anno_silver_compiler_definition_env_sourceGrammar);
    anno_silver_compiler_definition_env_sourceGrammar = result; // overwrite the thunk
    return result;
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[] { "silver:compiler:definition:env:sourceGrammar" };
  }
  /**
   * The only accepted name is the one string getAnnoNames returns; anything else throws
   * SilverInternalError, and null throws NullPointerException from equals.
   */
  @Override
  public final Object getAnno(final String name) {
    if (name.equals("silver:compiler:definition:env:sourceGrammar"))
      return this.getAnno_silver_compiler_definition_env_sourceGrammar();
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  @Override
  public final Lazy getDefaultSynthesized(final int i) {
    return defaultSynthesizedAttributes[i];
  }
  /**
   * Reads occurs_syn directly, so an index at or past num_syn_attrs throws
   * ArrayIndexOutOfBoundsException and an unfilled position returns null.
   */
  @Override
  public final String getNameOfSynAttr(final int i) {
    return occurs_syn[i];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int i) {
    return occurs_inh[i];
  }
  
  // Wraps an already decorated node so it can stand in for an undecorated one;
  // decoration and structural queries are delegated to the wrapped node.
  public static final class DecorationSiteWrapper extends NBlockContext {
    private DecoratedNode ref;
    /**
     * isUnique is always true here. The sourceGrammar value is forced from the wrapped node when
     * the wrapper is built, and the cast fails with ClassCastException if that node is not an
     * NBlockContext.
     */
    public DecorationSiteWrapper(DecoratedNode ref) {
      super(true, ((NBlockContext)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar());
      this.ref = ref;
    }
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) {
      return ref.decorate(parent, inhs);
    }
    /**
     * Both decorate overloads hand their arguments unchanged to ref, so the forwarding parent and
     * prodFwrd flag reach the wrapped decorated node.
     */
    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    @Override
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    /**
     * Queries call ref.getNode() again on every call, so the wrapper stores nothing but ref.
     */
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override
    public common.RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * From here to the end of the wrapper, each method throws SilverInternalError: decoration
     * never reaches this object, so these per-node hooks have no answer to give.
     */
    @Override
    public Lazy getChildDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getChildInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public String getNameOfLocalAttr(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocal(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getLocalDecSite(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getLocalInheritedAttributes(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalForward(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Node evalUndecorate(DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public Lazy getSynthesized(int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  // RTTI stuff
  public static final RTTIManager.Nonterminalton<NBlockContext> nonterminalton = new Nonterminalton();

  /**
   * The name is the fully qualified grammar name of the nonterminal, and getOccursInh hands out
   * the shared occurs_inh array without copying it.
   */
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NBlockContext> {
    @Override public final String getName() {
      return "silver:compiler:definition:core:BlockContext";
    }
    @Override public final String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
