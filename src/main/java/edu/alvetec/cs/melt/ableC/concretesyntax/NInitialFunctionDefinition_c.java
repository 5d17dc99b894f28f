/*
 * Abstract base for tree nodes of the InitialFunctionDefinition_c nonterminal, carrying a single
 * location annotation and reporting the nonterminal's synthesized and inherited attribute counts
 * and names to the runtime. Those tables are static, sized from counts in Init, and shared by all
 * instances. The nested DecorationSiteWrapper lets an existing decorated node take the place of an
 * undecorated one by delegating decoration and structure queries to it. The nonterminalton
 * singleton exposes the nonterminal's name and inherited-attribute names to the RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

public abstract class NInitialFunctionDefinition_c extends common.Node implements silver.core.Alocation {

  /**
   * Taken from Init when the class is initialized; they fix the sizes of the three tables, so any
   * index passed to the getters below must be at least 0 and below the matching count, or
   * ArrayIndexOutOfBoundsException is thrown.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__InitialFunctionDefinition_c;
  public static final int num_syn_attrs = Init.count_syn__ON__InitialFunctionDefinition_c;
	/**
	 * Start out with every slot null; this class never writes them, so the name getters return
	 * whatever a slot contains when called.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default synthesized equations by attribute index, shared across instances and returned as
	 * stored by getDefaultSynthesized; a slot never set gives null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
  /**
   * Contains the constructor argument as passed until the getter first runs, then the demanded
   * NLocation.
   */
  protected Object anno_silver_core_location;
  /**
   * Demands the stored value through common.Util.demand, casts it to NLocation and stores the
   * result back, so each later call begins from the already evaluated location; a non-NLocation
   * result throws ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
	  silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
	  anno_silver_core_location = (result);
	  return (result);
  }
  
  /**
   * The location argument is stored without being demanded; unique is passed straight to Node.
   */
  protected NInitialFunctionDefinition_c(final boolean unique, final Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }

	
	/**
	 * Each call creates a new one-element array, so callers can alter it freely.
	 */
	public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

	
	/**
	 * Only the exact, case-sensitive name is accepted; anything else throws SilverInternalError,
	 * and null throws NullPointerException at equals.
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
	 * One name table serves every node of this nonterminal regardless of its production.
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
   * Stands in for an already decorated InitialFunctionDefinition_c wherever an undecorated one is
   * expected; decorating it or asking about its structure goes to the wrapped node, while every
   * attribute, local or forward accessor throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NInitialFunctionDefinition_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // ref must wrap an NInitialFunctionDefinition_c or the cast throws ClassCastException; the
      // location is demanded here, at construction, and the wrapper always passes unique as true.
      super(true, ((NInitialFunctionDefinition_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Both overloads forward parent and inherited attributes to ref, so the caller receives ref's
     * decoration rather than a decoration of the wrapper.
     */
    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {return ref.decorate(parent, inh);}

    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode decForward, boolean fwd) {return ref.decorate(parent, inh, decForward, fwd);}

    /**
     * These answers come from the wrapped node, so the wrapper matches it in type, name and
     * children.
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
     * These would only run if the wrapper were decorated as a node in its own right; because
     * decorate goes to ref, hitting one is misuse and ends in SilverInternalError.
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
	 * Created once when this class is initialized and shared by every caller.
	 */
	public static final common.RTTIManager.Nonterminalton<NInitialFunctionDefinition_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInitialFunctionDefinition_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c"; }
		/**
		 * Hands out the shared occurs_inh array rather than a copy, so changes made through it
		 * appear in getNameOfInhAttr.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}

}
