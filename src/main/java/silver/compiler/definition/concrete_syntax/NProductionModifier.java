/*
 * Base node type for ProductionModifier trees: it carries one location annotation and answers
 * attribute-metadata queries from static tables that every instance shares. The location arrives
 * as a plain object and is resolved and cached on first access by its typed getter, which getAnno
 * reaches by name. A nested wrapper presents an existing decorated node as an undecorated
 * ProductionModifier. A static Nonterminalton reports the type name and inherited-attribute names.
 */
package silver.compiler.definition.concrete_syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NProductionModifier extends Node implements Alocation  {

  // Abstract Occurs
  protected Object anno_silver_core_location;
  /**
   * Keeps the location argument as given; Util.demand is only called later, by the getter.
   */
  protected NProductionModifier(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    anno_silver_core_location = a_silver_core_location;
  }
  /**
   * Demands the stored value, casts it to NLocation and stores the result back, so later calls
   * pass the already-cast object in; a value of another type throws ClassCastException on the
   * first call.
   */
  public final NLocation getAnno_silver_core_location()
  { NLocation result = (NLocation)Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
  public final String[] getAnnoNames()
  { return new String[]{"silver:core:location"}; }
  /**
   * Only the exact string silver:core:location matches; a null s throws NullPointerException and
   * any other name throws SilverInternalError.
   */
  public final Object getAnno(final String s)
  {
    // Annotations: 
    if (s.equals("silver:core:location")) return getAnno_silver_core_location();
    throw new SilverInternalError("Invalid annotation " + s);
    }

// Attributes
  public static final int num_inh_attrs = Init.count_inh__ON__ProductionModifier;
  /**
   * Read from Init once at class load; the arrays below take these sizes and start with every
   * entry null.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__ProductionModifier;
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
  
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * Indexes the shared defaults table directly, so an index at or above num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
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


// Forwarding DecoratedNode
  public static final class DecorationSiteWrapper extends NProductionModifier {
    /**
     * Set once in the constructor; every delegating method below reads through it.
     */
    private DecoratedNode ref;
    public DecorationSiteWrapper(final DecoratedNode r) {
      // Casts r.getNode() to NProductionModifier, so a different node type throws
      // ClassCastException, and demands its location immediately rather than on the first getter
      // call.
      super(true, ((NProductionModifier)(r.getNode())).getAnno_silver_core_location());
      ref = r; 
    }
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inhs) {
      return ref.decorate(context, inhs);
    }
    /**
     * Both decorate overloads pass every argument unchanged to ref.
     */
    public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inhs, final DecoratedNode undecorating, final boolean forward) {
      return ref.decorate(context, inhs, undecorating, forward);
    }
    /**
     * Type, name, children and prodleton all come from the undecorated node behind ref.
     */
    public TypeRep getType() {
      return ref.getNode().getType();
    }
    public String getName() {
      return ref.getNode().getName();
    }
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    public RTTIManager.Prodleton<? extends Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * Methods from here down serve direct decoration of this node; because decoration goes to ref,
     * each throws SilverInternalError.
     */
    public Lazy getChildDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getChildInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public String getNameOfLocalAttr(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocal(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy getLocalDecSite(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public Lazy[] getLocalInheritedAttributes(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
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
    public Lazy getSynthesized(final int index) {
      throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  /**
   * Single shared runtime type descriptor for ProductionModifier.
   */
  public static final RTTIManager.Nonterminalton<NProductionModifier> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionModifier> {
    public String getName() { return "silver:compiler:definition:concrete_syntax:ProductionModifier"; }
    /**
     * Hands out the occurs_inh array itself rather than a copy, so writes through it change what
     * every instance reports.
     */
    public String[] getOccursInh() { return occurs_inh; }
  }
}
