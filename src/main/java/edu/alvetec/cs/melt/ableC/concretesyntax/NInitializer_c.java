/*
 * Abstract base for tree nodes of the Initializer_c nonterminal, each carrying one location
 * annotation and answering the runtime's questions about the nonterminal's synthesized and
 * inherited attribute counts and names. The tables holding those answers are static, sized from
 * counts in Init and shared by every instance. DecorationSiteWrapper lets a decorated node serve
 * where an undecorated one is required by delegating decoration and structure queries to it. The
 * nonterminalton singleton supplies the nonterminal's name and inherited-attribute names to the
 * RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

public abstract class NInitializer_c extends common.Node implements silver.core.Alocation {

  /**
   * Fetched from Init when the class initializes and used as the table sizes; an index passed to
   * the getters below below 0 or at or above the count throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__Initializer_c;
  public static final int num_syn_attrs = Init.count_syn__ON__Initializer_c;
	/**
	 * Every slot starts null and this class only reads them, so the name getters return the
	 * current slot contents.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default synthesized equations indexed by attribute, shared by all instances and returned
	 * directly by getDefaultSynthesized; an unset slot gives null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
  /**
   * First holds the constructor argument unchanged, then, once the getter has run, the demanded
   * NLocation.
   */
  protected Object anno_silver_core_location;
  /**
   * Demands the stored value via common.Util.demand, casts it to NLocation and writes it back, so
   * subsequent calls start from the evaluated location; a result of another type throws
   * ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
	  silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
	  anno_silver_core_location = (result);
	  return (result);
  }
  
  /**
   * Stores the location without demanding it and passes unique directly to Node.
   */
  protected NInitializer_c(final boolean unique, final Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }

	
	/**
	 * Returns a newly built one-element array on every call, so callers may modify it.
	 */
	public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

	
	/**
	 * The name must match exactly, case included; otherwise SilverInternalError is thrown, and a
	 * null name throws NullPointerException from equals.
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
	 * This table is shared by all nodes of this nonterminal, whatever production made them.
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
   * Lets an already decorated Initializer_c occupy a place meant for an undecorated one;
   * decoration and structure queries are delegated to the wrapped node, and every accessor for
   * this node's own attributes, locals or forward throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NInitializer_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // ref has to wrap an NInitializer_c or the cast throws ClassCastException; the location is
      // demanded at construction, and unique is always passed as true.
      super(true, ((NInitializer_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Both overloads forward parent and inherited attributes to ref, returning ref's decoration
     * rather than decorating the wrapper.
     */
    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {return ref.decorate(parent, inh);}

    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode decForward, boolean fwd) {return ref.decorate(parent, inh, decForward, fwd);}

    /**
     * Taken from the wrapped node, so the wrapper has the same type, name and children.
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
     * These are reached only when the wrapper is decorated directly; with decorate delegating to
     * ref, that is misuse and produces SilverInternalError.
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
	 * Single descriptor made when this class initializes.
	 */
	public static final common.RTTIManager.Nonterminalton<NInitializer_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInitializer_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"; }
		/**
		 * Gives out the shared occurs_inh array, not a copy, so writes through it are visible via
		 * getNameOfInhAttr.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}

}
