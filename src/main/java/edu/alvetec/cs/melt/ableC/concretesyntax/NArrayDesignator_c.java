/*
 * Models an abstract syntax tree node for ArrayDesignator_c, whose concrete subclasses supply the
 * children and attribute equations. Each instance carries one location annotation, kept
 * unevaluated until first read. Attribute counts, names and default synthesized equations come
 * from static tables that all instances share. The nested DecorationSiteWrapper stands in for an
 * already decorated node: it sends decoration to that node and throws on every query only direct
 * decoration would make. Nonterminalton reports the qualified name and inherited-attribute names
 * to the runtime type manager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;

/**
 *  {@code ArrayDesignator_c} ::= 
 */
public abstract class NArrayDesignator_c extends
  common.Node implements silver.core.Alocation{

  /**
   * The three tables below are sized from the counts in Init when this class is initialized.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_inh__ON__ArrayDesignator_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_syn__ON__ArrayDesignator_c;
  /**
   * Name slots start as null, and the getters return whatever is stored at an index; an index at
   * or past the count throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[NArrayDesignator_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NArrayDesignator_c.num_syn_attrs];
  /**
   * getDefaultSynthesized reads one slot per synthesized attribute, and a slot stays null unless
   * an equation is stored there.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NArrayDesignator_c.num_syn_attrs];



  /**
   * Only decoration, type, name, child and production queries reach the wrapped node; everything
   * else throws.
   */
  public static final class DecorationSiteWrapper extends NArrayDesignator_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode _ref) {
      // The cast needs the wrapped node to be an ArrayDesignator_c, or a ClassCastException is
      // thrown; its location is evaluated here and shared, and true is passed as the uniqueness
      // flag.
      super(true, ((edu.alvetec.cs.melt.ableC.concretesyntax.NArrayDesignator_c)_ref.getNode()).getAnno_silver_core_location());
      this.ref = _ref;
    }

    @Override
    public common.DecoratedNode decorate(common.DecoratedNode _parent, common.Lazy[] _inh) {
      // Decorating the wrapper re-decorates the referenced node with the new parent and inherited
      // attributes rather than decorating this object.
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
      // The wrapper owns no children, locals, forward or synthesized equations, so these lookups
      // are internal errors.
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
      // Structural queries read the undecorated node behind ref, so the wrapper shows the same
      // shape as what it wraps.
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
    // Forces the stored value, casts it and writes it back, so later calls find the location
    // already evaluated; a value of another type fails the cast.
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  protected NArrayDesignator_c(final boolean _isUnique, final Object a_silver_core_location) {
    super(_isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  @Override
  public final String[] getAnnoNames() {
    // A new one-element array is built per call, so a caller changing it affects nobody else.
    return new String [] { "silver:core:location" };
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object getAnno(String name) {
    // Any other name throws SilverInternalError, and a null name throws NullPointerException from
    // equals.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return NArrayDesignator_c.num_syn_attrs;
  }
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NArrayDesignator_c.defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(final int index) {
    return NArrayDesignator_c.occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return NArrayDesignator_c.num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int index) {
    return NArrayDesignator_c.occurs_inh[index];
  }
  public static final common.RTTIManager.Nonterminalton<NArrayDesignator_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NArrayDesignator_c> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:ArrayDesignator_c";
    }
    @Override
    public String[] getOccursInh() {
      // Hands out the shared array itself, not a copy.
      return NArrayDesignator_c.occurs_inh;
    }
  }
}
