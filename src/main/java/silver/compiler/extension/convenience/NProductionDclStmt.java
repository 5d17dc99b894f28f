/*
 * Defines the abstract node type for the ProductionDclStmt nonterminal. Every instance shares
 * attribute tables sized from counts in Init, carries one location annotation, and answers
 * index-based lookups into those tables. The nested DecorationSiteWrapper lets an already
 * decorated node sit where a plain node of this type is expected, passing decoration and
 * structural queries to that node and refusing every other request. A single Nonterminalton
 * instance reports the nonterminal's qualified name and its inherited-attribute names for runtime
 * type queries.
 */
package silver.compiler.extension.convenience;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionDclStmt extends Node implements Alocation {
  /**
   * Every instance shares these counts and tables, and all lookups are by index, so valid indexes
   * run from 0 to the count minus one.
   */
  public static final int num_inh_attrs = silver.compiler.extension.convenience.Init.count_inh__ON__ProductionDclStmt;
  public static final int num_syn_attrs = silver.compiler.extension.convenience.Init.count_syn__ON__ProductionDclStmt;
  /**
   * Each slot in these arrays starts as null and nothing in this class writes to them, so a lookup
   * returns null until other code fills the slot.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Holds whatever the constructor received, which need not be an NLocation yet; the getter below
   * replaces it with the demanded result.
   */
  protected Object anno_silver_core_location;

  protected NProductionDclStmt(final boolean isUnique, final Object location) {
    super(isUnique);
    this.anno_silver_core_location = location;
  }

  @Override
  public final NLocation getAnno_silver_core_location() { 
    // The demanded NLocation is written back into the field, so later calls hand the computed
    // location to Util.demand instead of the original argument.
    NLocation result = (NLocation)Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result; 
  }

  /**
   * A new array is built on each call, so a caller that edits it does not affect other callers.
   */
  public final String[] getAnnoNames() {
    return new String[] { "silver:core:location" };
  }

  public final Object getAnno(final String attrName) {
    // Only the exact string silver:core:location matches and any other name throws; a null name
    // throws NullPointerException from equals.
    if(attrName.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
    
    throw new SilverInternalError("Invalid annotation " + attrName);
  }

  public final int getNumberOfSynAttrs() { return NProductionDclStmt.num_syn_attrs; }

  /**
   * Returns null for a slot no code has set; an index outside 0 to num_syn_attrs minus one throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy getDefaultSynthesized(final int i) {
    return NProductionDclStmt.defaultSynthesizedAttributes[i];
  }

  public final String getNameOfSynAttr(final int i) {
    return NProductionDclStmt.occurs_syn[i];
  }

  public final int getNumberOfInhAttrs() {
    return NProductionDclStmt.num_inh_attrs;
  }

  public final String getNameOfInhAttr(final int i) {
    return NProductionDclStmt.occurs_inh[i];
  }

  /**
   * Stands in for an already decorated node at a decoration site.
   * Decoration and structural queries are delegated to the referenced
   * node; decorating the wrapper itself directly is an error.
   */
  public static final class DecorationSiteWrapper extends NProductionDclStmt {
    /**
     * The decorated node that every delegating method reads through; it is set once in the
     * constructor and never reassigned here.
     */
    private DecoratedNode ref;

    public DecorationSiteWrapper(final DecoratedNode ref) {
      // The wrapped node must be a ProductionDclStmt or the cast throws ClassCastException; its
      // location is demanded here, so the wrapper carries the same location as the node it stands
      // for.
      super(true, ((NProductionDclStmt)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    @Override
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes) {
      // Decoration is handed to ref, so the returned DecoratedNode comes from ref and not from
      // decorating this wrapper.
      return ref.decorate(parent, inheritedAttributes);
    }

    /**
     * Same delegation for the form that also passes forwarding inherited attributes and a forward
     * decoration site.
     */
    public DecoratedNode decorate(DecoratedNode parent, Lazy[] origInhs, DecoratedNode forwardInhDecSite, boolean hasForwardInhs) {
      return ref.decorate(parent, origInhs, forwardInhDecSite, hasForwardInhs);
    }

    @Override
    public TypeRep getType() {
      // Type, name, children and prodleton all come from ref.getNode(), so anything inspecting the
      // wrapper sees the wrapped production's structure.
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
     * Each method from here through getSynthesized throws the same SilverInternalError, because
     * the wrapper has no children, locals, forward or synthesized attributes of its own and sends
     * all decoration to ref.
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

    public boolean getLocalIsForward(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Lazy[] getLocalInheritedAttributes(final int i) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public boolean hasForward() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    public Node evalUndecorate(final DecoratedNode context) {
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
   * One shared instance stands for the whole nonterminal type.
   */
  public static final RTTIManager.Nonterminalton<NProductionDclStmt> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionDclStmt> {
    public String getName() { return "silver:compiler:extension:convenience:ProductionDclStmt"; }
    public String[] getOccursInh() {
      // Returns the shared occurs_inh array itself, not a copy, so a caller that edits it changes
      // it for every node of this type.
      return NProductionDclStmt.occurs_inh;
    }
  }
}
