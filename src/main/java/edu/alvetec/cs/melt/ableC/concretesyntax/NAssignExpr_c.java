/*
 * Represents the AssignExpr_c nonterminal as an abstract tree node; concrete subclasses hold the
 * children and equations. One location annotation per node is stored possibly unevaluated and is
 * replaced by its value on first access. Counts, attribute names and default synthesized equations
 * live in static tables used by every instance. DecorationSiteWrapper lets a decorated node be
 * reused where an undecorated one is expected: it forwards decoration and structure queries and
 * throws on the rest. Nonterminalton exposes the name and inherited-attribute list for runtime
 * type lookups.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;

/**
 *  {@code AssignExpr_c} ::= 
 */
public abstract class NAssignExpr_c extends
  common.Node implements silver.core.Alocation{

  /**
   * Each table length below comes from the matching count in Init at class initialization.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_inh__ON__AssignExpr_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_syn__ON__AssignExpr_c;
  /**
   * Entries are null until stored; reading past the count throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[NAssignExpr_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NAssignExpr_c.num_syn_attrs];
  /**
   * Indexed by synthesized attribute number; an unset slot makes getDefaultSynthesized return
   * null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAssignExpr_c.num_syn_attrs];



  /**
   * Wraps a decorated AssignExpr_c so that decorating this object reuses that decoration.
   */
  public static final class DecorationSiteWrapper extends NAssignExpr_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode _ref) {
      // Casting fails with ClassCastException unless the referenced node is an AssignExpr_c; its
      // location is forced now and reused, with the node marked unique.
      super(true, ((edu.alvetec.cs.melt.ableC.concretesyntax.NAssignExpr_c)_ref.getNode()).getAnno_silver_core_location());
      this.ref = _ref;
    }

    @Override
    public common.DecoratedNode decorate(common.DecoratedNode _parent, common.Lazy[] _inh) {
      // Both decorate overloads pass every argument straight to the referenced decorated node, so
      // the result is its decoration, not one built for the wrapper.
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
      // The wrapper defines no children, locals, forwarding or synthesized equations, so any such
      // request throws SilverInternalError.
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
      // Type, name, children and production are read from the wrapped node's undecorated form.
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
    // Demands the value, casts it to NLocation and caches it back into the field; a non-location
    // value throws ClassCastException.
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  protected NAssignExpr_c(final boolean _isUnique, final Object a_silver_core_location) {
    super(_isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  @Override
  public final String[] getAnnoNames() {
    // Returns a fresh single-entry array each time, so callers may modify it safely for others.
    return new String [] { "silver:core:location" };
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object getAnno(String name) {
    // The location is the only annotation; other names raise SilverInternalError, and null raises
    // NullPointerException.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return NAssignExpr_c.num_syn_attrs;
  }
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NAssignExpr_c.defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(final int index) {
    return NAssignExpr_c.occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return NAssignExpr_c.num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int index) {
    return NAssignExpr_c.occurs_inh[index];
  }
  public static final common.RTTIManager.Nonterminalton<NAssignExpr_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAssignExpr_c> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c";
    }
    @Override
    public String[] getOccursInh() {
      // Returns the shared static array rather than a copy.
      return NAssignExpr_c.occurs_inh;
    }
  }
}
