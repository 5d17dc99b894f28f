/*
 * Provides the abstract tree node for BlockItemList_c; concrete subclasses add the children and
 * equations. The location annotation each node carries can be given unevaluated and is stored back
 * as an NLocation when first read. Shared static tables sized from Init counts give attribute
 * names and default synthesized equations. DecorationSiteWrapper reuses a decorated node wherever
 * an undecorated one is needed: it delegates decoration and structure queries and throws on all
 * others. Nonterminalton reports the name and inherited-attribute names to the runtime type
 * manager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;

/**
 *  {@code BlockItemList_c} ::= 
 */
public abstract class NBlockItemList_c extends
  common.Node implements silver.core.Alocation{

  /**
   * The tables below get their lengths from these Init counts when the class initializes.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_inh__ON__BlockItemList_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_syn__ON__BlockItemList_c;
  /**
   * Each slot is null until filled, and an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[NBlockItemList_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NBlockItemList_c.num_syn_attrs];
  /**
   * One slot per synthesized attribute, read by getDefaultSynthesized; unset slots yield null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NBlockItemList_c.num_syn_attrs];



  /**
   * Wraps a decorated BlockItemList_c so that decorating this object reuses that node's
   * decoration.
   */
  public static final class DecorationSiteWrapper extends NBlockItemList_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode _ref) {
      // The referenced node must be a BlockItemList_c or the cast throws; its location is
      // evaluated now and shared, and the node is marked unique.
      super(true, ((edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItemList_c)_ref.getNode()).getAnno_silver_core_location());
      this.ref = _ref;
    }

    @Override
    public common.DecoratedNode decorate(common.DecoratedNode _parent, common.Lazy[] _inh) {
      // Decoration goes to the referenced node with the new parent and inherited attributes; the
      // overload below does the same with its extra arguments.
      return ref.decorate(_parent, _inh);
    }

    @Override
     public common.DecoratedNode decorate(common.DecoratedNode _parent,
                                       common.Lazy[] _inh,
                                       common.DecoratedNode _undecorated,
                                       boolean _reifiedDecoration) {
       return ref.decorate(_parent, _inh, _undecorated, _reifiedDecoration);
     }

    @Override
    public common.Lazy getChildDecSite(final int index) {
      // The wrapper carries none of its own children, locals, forward or synthesized equations, so
      // each of these lookups throws SilverInternalError.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getChildInheritedAttributes(final int index) {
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
    public common.Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    };
    @Override
    public common.Node evalUndecorate(final DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.TypeRep getType() {
      // Structure comes from the undecorated node behind ref, so the wrapper reports exactly its
      // shape.
      return ref.getNode().getType();
    }

    @Override
    public String getName() {
      return ref.getNode().getName();
    };
    
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    
    @Override
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    
    @Override
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }

    @Override
    public common.Lazy getSynthesized(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    };

  }
  @SuppressWarnings("unchecked")
  protected Object anno_silver_core_location;
  @SuppressWarnings("unchecked")
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // The demanded value is cast and stored back, so later reads skip evaluation; a non-location
    // value throws ClassCastException.
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  protected NBlockItemList_c(final boolean _isUnique, final Object a_silver_core_location) {
    super(_isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  @Override
  public final String[] getAnnoNames() {
    // A fresh single-name array per call keeps callers' edits apart.
    return new String [] { "silver:core:location" };
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object getAnno(String name) {
    // No other annotation exists, so other names throw SilverInternalError, and null throws
    // NullPointerException.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return NBlockItemList_c.num_syn_attrs;
  }
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NBlockItemList_c.defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(final int index) {
    return NBlockItemList_c.occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return NBlockItemList_c.num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int index) {
    return NBlockItemList_c.occurs_inh[index];
  }
  public static final common.RTTIManager.Nonterminalton<NBlockItemList_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NBlockItemList_c> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c";
    }
    @Override
    public String[] getOccursInh() {
      // Returns the shared array, not a copy.
      return NBlockItemList_c.occurs_inh;
    }
  }
}
