/*
 * Defines the abstract runtime node for the ModuleExpr kind, with one location annotation, a
 * decoration-site wrapper and a kind descriptor. Subclass constructors store a location that may
 * still need evaluation. getAnno_silver_core_location evaluates it once and replaces the field
 * with the NLocation, and getAnno reaches it by qualified name. The static arrays hold per-kind
 * attribute counts, names and defaults, shared by all instances and the Nonterminalton. The
 * wrapper delegates decoration and structure to an already decorated node and throws from every
 * direct-decoration hook.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NModuleExpr extends Node implements Alocation {
  /**
   * Taken from Init and used as the lengths of the tables below, so valid indices are 0 to count
   * minus 1.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ModuleExpr;
  public static final int num_syn_attrs = Init.count_syn__ON__ModuleExpr;
  /**
   * Slots start null. This class reads them by index but never assigns them.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Before the first read this may hold an unevaluated value. After it, the field holds an
   * NLocation.
   */
  protected Object  anno_silver_core_location;
  protected NModuleExpr (final boolean isUnique, Object silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = silver_core_location;
  }

  public final  NLocation  getAnno_silver_core_location() {
    // A value that does not demand to an NLocation fails here with ClassCastException, before the
    // field is overwritten.
    NLocation result = (NLocation) Util.demand (this.anno_silver_core_location);
    // Keep the demanded value so later calls skip evaluation
    this.anno_silver_core_location = result;
    return result;
  }

  /**
   * A fresh one-element array on each call, naming the only annotation this kind has.
   */
  public final String[]  getAnnoNames() {
    return new String [] {
      "silver:core:location"
    };
  }

  public final Object  getAnno (final String  s) {
    // The name must match exactly. For example, "silver:core:Location" differs in case and goes on
    // to the SilverInternalError, and a null name throws NullPointerException from equals.
    if(s.equals("silver:core:location")) { return getAnno_silver_core_location(); }
    throw new SilverInternalError("Invalid annotation " + s);
  }

  public final int  getNumberOfSynAttrs() { return num_syn_attrs; }

  /**
   * Direct array access: i below 0 or at least num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy  getDefaultSynthesized (final int  i) { return defaultSynthesizedAttributes[i]; }

  public final String  getNameOfSynAttr (final int  i) { return occurs_syn[i]; }

  public final int  getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String  getNameOfInhAttr (final int  i) { return occurs_inh[i]; }

  /**
   * Wraps a decorated ModuleExpr. It copies only the location, and sends every decoration call and
   * structure query to the referenced node.
   */
  public static final  class DecorationSiteWrapper extends NModuleExpr {
    private DecoratedNode  ref;
    public DecorationSiteWrapper (final DecoratedNode node) {
      // Evaluates the wrapped node's location at once. A wrapped node of another kind fails the
      // cast with ClassCastException.
      super(true, ((NModuleExpr)node.getNode()).getAnno_silver_core_location());
      this.ref = node;
    }

    @Override
    public DecoratedNode  decorate (final DecoratedNode  container, final common.Lazy[]  inheritedAttributes) {
      // Decoration goes to the referenced node with the given container and inherited attributes,
      // and its result is returned unchanged.
      return ref.decorate(container, inheritedAttributes);
    }

    public DecoratedNode  decorate (final DecoratedNode  context, final common.Lazy[]  inheritedAttributes, final DecoratedNode  containerForward, final boolean  forwardInh) {
      // The forwarding form delegates the same way, keeping containerForward and forwardInh.
      return ref.decorate(context, inheritedAttributes, containerForward, forwardInh);
    }

    @Override
    public TypeRep  getType() {
      return ref.getNode().getType();
    }

    @Override
    public String  getName() {
      return ref.getNode().getName();
    }

    @Override
    public int  getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }

    @Override
    public Object  getChild (final int  i) {
      // Children are read from the wrapped node's undecorated form, so the wrapper has no children
      // of its own.
      return ref.getNode().getChild(i);
    }

    @Override
    public Object  getChildLazy (final int  i) {
      return ref.getNode().getChildLazy(i);
    }

    @Override
    public RTTIManager.Prodleton<? extends Node>  getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * Reaching any of these hooks means the wrapper itself was decorated. They throw
     * SilverInternalError rather than return defaults, so that mistake cannot pass silently.
     */
    public Lazy  getChildDecSite (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy[]  getChildInheritedAttributes (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public int  getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public String  getNameOfLocalAttr (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy  getLocal (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy  getLocalDecSite (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public boolean  getLocalIsForward (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy[]  getLocalInheritedAttributes (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public boolean  hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Node  evalForward (final DecoratedNode  context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Node  evalUndecorate (final DecoratedNode  context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy[]  getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public Lazy  getSynthesized (final int  i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

  }
  /**
   * Built after the static arrays, so getOccursInh returns the allocated shared array and not a
   * copy.
   */
  public static final RTTIManager.Nonterminalton<NModuleExpr> nonterminalton = new Nonterminalton();
  public static final  class Nonterminalton extends RTTIManager.Nonterminalton<NModuleExpr> {
    public String  getName() {
      return "silver:compiler:definition:core:ModuleExpr";
    }

    public String[]  getOccursInh() {
      return occurs_inh;
    }

  };
}
