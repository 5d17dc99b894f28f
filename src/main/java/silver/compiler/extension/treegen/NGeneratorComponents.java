/*
 * Abstract base for tree nodes of the GeneratorComponents nonterminal. It sizes its attribute
 * tables from the Init count constants, and the index-based getters read those shared static
 * arrays. Each node carries one location annotation, stored as an Object and turned into an
 * NLocation on first read. The nested DecorationSiteWrapper stands in for a node that is already
 * decorated: it forwards decoration and structural queries to that node and refuses the
 * per-production hooks. The Nonterminalton gives type-level access to the name and the inherited
 * attribute names.
 */
package silver.compiler.extension.treegen;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

/**
 * Represents the nonterminal 'silver:compiler:extension:treegen:GeneratorComponents'.
 */
public abstract class NGeneratorComponents extends Node implements Alocation {
  // Number of inherited attributes:
  public static final int num_inh_attrs = Init.count_inh__ON__GeneratorComponents;
  // Number of synthesized attributes:
  public static final int num_syn_attrs = Init.count_syn__ON__GeneratorComponents;
  // Names of inherited attributes. The order and indices are important:
  public static final String[] occurs_inh = new String[NGeneratorComponents.num_inh_attrs];
  // Names of synthesized attributes. The order and indices are important:
  public static final String[] occurs_syn = new String[NGeneratorComponents.num_syn_attrs];
  /**
   * All three static arrays start with every slot null and have lengths fixed by the Init counts.
   * Any index given to the getters below must lie in 0 to count minus 1, or the array access
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NGeneratorComponents.num_syn_attrs];


  // Constructors.
  protected NGeneratorComponents(final boolean isUnique, final Object location) {
    // isUnique goes to Node untouched; location is kept as given, whether or not it has been
    // evaluated yet.
    super(isUnique);
    anno_silver_core_location = location;
  }

  // Annotations

  protected Object anno_silver_core_location;
  /**
   * Passes the stored object through Util.demand and casts the result, so a non-NLocation result
   * throws ClassCastException. Writing the result back means later calls hand Util.demand an
   * NLocation instead of the original object.
   */
  @Override
  public final NLocation getAnno_silver_core_location() {
      final NLocation result = (NLocation) Util.demand(anno_silver_core_location);
      anno_silver_core_location = result;
      return result;
  }

  /**
   * Builds a fresh one-element array on each call, so callers cannot alter a shared list.
   */
  public final String[] getAnnoNames() {
      return new String[] {"silver:core:location"};
  }

  /**
   * Only the location annotation exists here. A null name throws NullPointerException from equals
   * before the SilverInternalError branch is reached.
   */
  public final Object getAnno(final String name) {
    if (name.equals("silver:core:location"))
      return getAnno_silver_core_location();

    throw new SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() {
      return num_syn_attrs;
  }

  /**
   * Yields null for any slot that was never assigned.
   */
  public final Lazy getDefaultSynthesized(final int index) {
      return defaultSynthesizedAttributes[index];
  }

  public final String getNameOfSynAttr(final int index) {
      return occurs_syn[index];
  }

  public final int getNumberOfInhAttrs() {
      return num_inh_attrs;
  }

  public final String getNameOfInhAttr(final int index) {
      return occurs_inh[index];
  }

  // Wraps an already decorated node; all decoration is delegated to it.
  public static final class DecorationSiteWrapper extends NGeneratorComponents {
    /**
     * The already decorated node that every supported operation reads from or delegates to.
     */
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode ref) {
      // Reads the location from the wrapped node, which forces and caches it there, and marks the
      // wrapper unique. ref.getNode() must be a GeneratorComponents, or the cast throws
      // ClassCastException.
      super(true, ((NGeneratorComponents) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    @Override
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
      // Both decorate overloads pass their arguments straight to ref, so the wrapper itself is
      // never the node that gets decorated.
      return ref.decorate(parent, inhs);
    }
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    @Override
    public TypeRep getType() {
      // Type, name, children and prodleton are all read from ref's undecorated node on each call,
      // so the wrapper holds no copy of the tree.
      return ref.getNode().getType();
    }
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(final int i) {
      return ref.getNode().getChild(i);
    }
    @Override
    public Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }
    @Override
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    
    /**
     * From here on, every hook a production would supply for its own decoration throws
     * unconditionally. Reaching any of them means the wrapper was decorated directly instead of
     * through decorate above.
     */
    public Lazy getChildDecSite(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int attrIndex) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalForward(final common.DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Node evalUndecorate(final common.DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getForwardInheritedAttributes() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getSynthesized(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }

  /**
   * Single shared instance exposing nonterminal-level data without needing a node.
   */
  public static final RTTIManager.Nonterminalton<NGeneratorComponents> nonterminalton = new NGeneratorComponents.Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NGeneratorComponents> {
      public String getName() {
          return "silver:compiler:extension:treegen:GeneratorComponents";
      }
      /**
       * Returns the static occurs_inh array itself, so its order must match the indices used by
       * getNameOfInhAttr.
       */
      public String[] getOccursInh() {
          return NGeneratorComponents.occurs_inh;
      }
  }
}
