/*
 * Defines the abstract tree node for AssignOp_c, leaving children and attribute equations to
 * concrete subclasses. Every node carries a location annotation that may arrive unevaluated and is
 * cached as an NLocation once read. Static tables, sized from Init counts, give the attribute
 * names and default synthesized equations for all instances. DecorationSiteWrapper reuses an
 * existing decoration by delegating decoration and structural queries, and throws on every other
 * node query. Nonterminalton gives the runtime type manager the name and inherited-attribute
 * names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;

/**
 *  {@code AssignOp_c} ::= 
 */
public abstract class NAssignOp_c extends
  common.Node implements silver.core.Alocation{

  /**
   * Counts read from Init when this class initializes fix the lengths of the tables below.
   */
  public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_inh__ON__AssignOp_c;
  public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_syn__ON__AssignOp_c;
  /**
   * Slots hold null until filled; an index at or beyond the count throws
   * ArrayIndexOutOfBoundsException in the name getters.
   */
  public static final String[] occurs_inh = new String[NAssignOp_c.num_inh_attrs];
  public static final String[] occurs_syn = new String[NAssignOp_c.num_syn_attrs];
  /**
   * getDefaultSynthesized returns the slot for an attribute index, and an unfilled slot gives
   * null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NAssignOp_c.num_syn_attrs];



  /**
   * Lets a decorated AssignOp_c be placed where an undecorated node goes, reusing its decoration.
   */
  public static final class DecorationSiteWrapper extends NAssignOp_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode _ref) {
      // A ClassCastException follows if the referenced node is not an AssignOp_c; its location is
      // evaluated at once and passed up, marking the node unique.
      super(true, ((edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c)_ref.getNode()).getAnno_silver_core_location());
      this.ref = _ref;
    }

    @Override
    public common.DecoratedNode decorate(common.DecoratedNode _parent, common.Lazy[] _inh) {
      // Re-decorates the referenced node with the new parent and inherited attributes; the
      // four-argument form below passes its extra arguments through the same way.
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
      // With no equations, children or locals of its own, the wrapper throws SilverInternalError
      // for each of these.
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
      // These reads go to the undecorated node behind ref, so the wrapper mirrors its structure.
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
    // Forcing and writing back means later calls see the evaluated location; a value that is not
    // an NLocation fails the cast.
    silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  protected NAssignOp_c(final boolean _isUnique, final Object a_silver_core_location) {
    super(_isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  @Override
  public final String[] getAnnoNames() {
    // Builds a new array with one name per call, so no caller sees another's changes.
    return new String [] { "silver:core:location" };
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object getAnno(String name) {
    // Unknown names throw SilverInternalError; a null name throws NullPointerException.
    if (name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  @Override
  public final int getNumberOfSynAttrs() {
    return NAssignOp_c.num_syn_attrs;
  }
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return NAssignOp_c.defaultSynthesizedAttributes[index];
  }
  @Override
  public final String getNameOfSynAttr(final int index) {
    return NAssignOp_c.occurs_syn[index];
  }
  @Override
  public final int getNumberOfInhAttrs() {
    return NAssignOp_c.num_inh_attrs;
  }
  @Override
  public final String getNameOfInhAttr(final int index) {
    return NAssignOp_c.occurs_inh[index];
  }
  public static final common.RTTIManager.Nonterminalton<NAssignOp_c> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NAssignOp_c> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c";
    }
    @Override
    public String[] getOccursInh() {
      // Exposes the shared array directly, with no copy.
      return NAssignOp_c.occurs_inh;
    }
  }
}
