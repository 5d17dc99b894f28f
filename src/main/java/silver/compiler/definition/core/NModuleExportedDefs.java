/*
 * Defines the abstract runtime node for the ModuleExportedDefs kind, which has no annotations. The
 * static count, name and default tables are indexed by attribute number and shared by all
 * instances and by the Nonterminalton descriptor. DecorationSiteWrapper wraps a node that is
 * already decorated. It delegates decoration and shape queries to that node, and every other hook
 * throws, so decoration never runs on the wrapper itself.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NModuleExportedDefs extends Node {
  /**
   * Both counts come from Init, and they size every table below. Changing one without the matching
   * table contents shifts every index lookup.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__ModuleExportedDefs;
  public static final int num_syn_attrs = Init.count_syn__ON__ModuleExportedDefs;
  /**
   * Allocated but never filled by this class, so name lookups return null for slots that are not
   * assigned.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  protected NModuleExportedDefs (final boolean isUnique) {
    super(isUnique);
  }

  /**
   * Returns an empty list of annotation names, as a fresh array on each call.
   */
  public final String[]  getAnnoNames() {
    return new String [] {
      
    };
  }

  /**
   * Any name fails, because this kind declares no annotations.
   */
  public final Object  getAnno (final String  s) {
    throw new SilverInternalError("Invalid annotation " + s);
  }

  public final int  getNumberOfSynAttrs() { return num_syn_attrs; }

  /**
   * Reads the default for synthesized attribute i directly. An out-of-range i surfaces as
   * ArrayIndexOutOfBoundsException rather than a SilverInternalError.
   */
  public final Lazy  getDefaultSynthesized (final int  i) { return defaultSynthesizedAttributes[i]; }

  public final String  getNameOfSynAttr (final int  i) { return occurs_syn[i]; }

  public final int  getNumberOfInhAttrs() { return num_inh_attrs; }

  public final String  getNameOfInhAttr (final int  i) { return occurs_inh[i]; }

  /**
   * Stands in for an already decorated ModuleExportedDefs node so it can be placed where an
   * undecorated one is expected.
   */
  public static final  class DecorationSiteWrapper extends NModuleExportedDefs {
    private DecoratedNode  ref;
    public DecorationSiteWrapper (final DecoratedNode node) {
      // Passes no location because this kind has none. Only the unique flag, always true here,
      // goes to Node.
      super(true);
      this.ref = node;
    }

    @Override
    public DecoratedNode  decorate (final DecoratedNode  container, final common.Lazy[]  inheritedAttributes) {
      // Returns whatever the referenced DecoratedNode produces for this container and these
      // inherited attributes.
      return ref.decorate(container, inheritedAttributes);
    }

    public DecoratedNode  decorate (final DecoratedNode  context, final common.Lazy[]  inheritedAttributes, final DecoratedNode  containerForward, final boolean  forwardInh) {
      // Forwarding decoration is delegated in the same way, with the container forward and the
      // flag left unchanged.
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
      // The child count and child values come from the wrapped node's undecorated form, so index i
      // means the same child on both.
      return ref.getNode().getNumberOfChildren();
    }

    @Override
    public Object  getChild (final int  i) {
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
     * Each remaining hook belongs to direct decoration and throws SilverInternalError. Adding a
     * real body to one of them would let the wrapper be decorated in place of the node it
     * references.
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
  public static final RTTIManager.Nonterminalton<NModuleExportedDefs> nonterminalton = new Nonterminalton();
  /**
   * The descriptor reports the qualified kind name and returns the shared inherited-name array,
   * not a copy.
   */
  public static final  class Nonterminalton extends RTTIManager.Nonterminalton<NModuleExportedDefs> {
    public String  getName() {
      return "silver:compiler:definition:core:ModuleExportedDefs";
    }

    public String[]  getOccursInh() {
      return occurs_inh;
    }

  };
}
