/*
 * Abstract base for tree nodes of the InitDeclarator_c nonterminal: it holds one location
 * annotation and answers the runtime's questions about how many synthesized and inherited
 * attributes the nonterminal has and what they are called. The attribute tables are static, sized
 * from counts in Init and shared by every instance. DecorationSiteWrapper lets an already
 * decorated node stand where an undecorated one is expected by forwarding decoration and structure
 * queries to it. The nonterminalton singleton gives the RTTIManager the nonterminal's name and its
 * inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

public abstract class NInitDeclarator_c extends common.Node implements silver.core.Alocation {

  /**
   * Both counts are read from Init when this class is initialized and fix the table sizes; index
   * arguments to the getters below must lie in 0 to count minus one, or array access throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__InitDeclarator_c;
  public static final int num_syn_attrs = Init.count_syn__ON__InitDeclarator_c;
	/**
	 * Allocated with every slot null; this class only reads these arrays, so the name getters
	 * return whatever a slot holds at the time of the call.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default equations per synthesized-attribute index, shared by all instances and returned
	 * unchanged by getDefaultSynthesized; an unset slot yields null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
  /**
   * Holds the object as passed to the constructor until the first getter call, and from then on
   * the demanded NLocation.
   */
  protected Object anno_silver_core_location;
  /**
   * Runs the stored value through common.Util.demand, casts it and writes the result back, so
   * later calls start from the evaluated location; a result that is not an NLocation fails with
   * ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
	  silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
	  anno_silver_core_location = (result);
	  return (result);
  }
  
  /**
   * The location is kept as given, not demanded, and unique goes straight to the Node constructor.
   */
  protected NInitDeclarator_c(final boolean unique, final Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }

	
	/**
	 * A fresh one-element array is built on each call, so a caller changing it does not affect
	 * this node.
	 */
	public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

	
	/**
	 * The match is exact and case-sensitive; any other name throws SilverInternalError, and a null
	 * name throws NullPointerException from equals.
	 */
	public final Object getAnno(String name) {
    if(name.equals("silver:core:location")) {
      return getAnno_silver_core_location();
    }
    else
      throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}
	
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	
	/**
	 * Every node of this nonterminal shares this name table, whichever production built it.
	 */
	public final String getNameOfSynAttr(int index) {
		return occurs_syn[index];
	}
	
	public final int getNumberOfInhAttrs() {
		return num_inh_attrs;
	}
	
	public final String getNameOfInhAttr(int index) {
		return occurs_inh[index];
	}
	
  /**
   * Wraps a DecoratedNode so it can be placed where an undecorated InitDeclarator_c is expected;
   * decoration and structure queries go to the wrapped node, and every method that would read this
   * node's own attributes or forward throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NInitDeclarator_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // The cast requires ref to wrap an NInitDeclarator_c, else ClassCastException; the location
      // is demanded now, at construction, and unique is always true.
      super(true, ((NInitDeclarator_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Both decorate overloads hand parent and inherited attributes to ref, so the result is ref's
     * decoration, not a new decoration of the wrapper.
     */
    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {return ref.decorate(parent, inh);}

    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode decForward, boolean fwd) {return ref.decorate(parent, inh, decForward, fwd);}

    /**
     * Type, name and children come from the wrapped node, so the wrapper reports the same shape as
     * the node it stands for.
     */
    public common.TypeRep getType()                   {return ref.getNode().getType();}
    public String         getName()                   {return ref.getNode().getName();}
    public int            getNumberOfChildren()       {return ref.getNode().getNumberOfChildren();}
    public Object         getChild(final int index)   {return ref.getNode().getChild(index);}
    public Object         getChildLazy(final int index)   {return ref.getNode().getChildLazy(index);}

    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }

    /**
     * These are only reached if the wrapper itself is decorated as a node; since decorate
     * delegates to ref, reaching one means misuse and is reported as SilverInternalError.
     */
    @Override public common.Lazy          getChildDecSite(final int index)             {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public common.Lazy[]        getChildInheritedAttributes(final int i)      {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public int                  getNumberOfLocalAttrs()                      {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public String               getNameOfLocalAttr(final int index)          {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public common.Lazy          getLocal(final int index)                    {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
    @Override public common.Lazy          getLocalDecSite(final int index)             {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public boolean              getLocalIsForward(final int index)           {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public common.Lazy[]        getLocalInheritedAttributes(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public boolean              hasForward()                                 {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public Node                 evalForward(final common.DecoratedNode context)       {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public Node                 evalUndecorate(final common.DecoratedNode context)       {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public common.Lazy[]        getForwardInheritedAttributes()              {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
		@Override public common.Lazy          getSynthesized(final int index)              {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
	}
	
	/**
	 * One shared descriptor, created when this class is initialized.
	 */
	public static final common.RTTIManager.Nonterminalton<NInitDeclarator_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInitDeclarator_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:InitDeclarator_c"; }
		/**
		 * Returns the shared occurs_inh array itself, not a copy, so writes through it change what
		 * getNameOfInhAttr reports.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}

}
