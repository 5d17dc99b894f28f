/*
 * Abstract base for tree nodes of the InitializerList_c nonterminal: each holds one location
 * annotation and tells the runtime how many synthesized and inherited attributes the nonterminal
 * has and their names. The tables behind those answers are static, sized from counts in Init and
 * common to all instances. DecorationSiteWrapper lets an already decorated node be used where an
 * undecorated one is wanted, passing decoration and structure queries on to it. The nonterminalton
 * singleton reports the nonterminal's name and inherited-attribute names to the RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

public abstract class NInitializerList_c extends common.Node implements silver.core.Alocation {

  /**
   * Read from Init at class initialization; they set the table sizes, so an index given to the
   * getters below outside 0 to count minus one throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__InitializerList_c;
  public static final int num_syn_attrs = Init.count_syn__ON__InitializerList_c;
	/**
	 * Allocated with all slots null; nothing here writes to them, so the name getters return the
	 * slot contents at the moment of the call.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Default synthesized equations by index, common to all instances and returned as is by
	 * getDefaultSynthesized; an empty slot returns null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
	
  /**
   * Until the getter first runs this is the constructor argument as given; afterwards it is the
   * demanded NLocation.
   */
  protected Object anno_silver_core_location;
  /**
   * Sends the stored value through common.Util.demand, casts it and saves the result in the field,
   * so later calls reuse the evaluated location; a result that is not an NLocation throws
   * ClassCastException.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
	  silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
	  anno_silver_core_location = (result);
	  return (result);
  }
  
  /**
   * The location is kept unevaluated; unique is forwarded unchanged to Node.
   */
  protected NInitializerList_c(final boolean unique, final Object a_silver_core_location) {
    super(unique);
    anno_silver_core_location = a_silver_core_location;
  }

	
	/**
	 * A new one-element array each time, so changes by a caller stay local to that array.
	 */
	public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }

	
	/**
	 * Accepts only the exact, case-sensitive name; other names throw SilverInternalError, and null
	 * throws NullPointerException inside equals.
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
	 * All nodes of this nonterminal, from any production, share this name table.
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
   * Places an already decorated InitializerList_c where an undecorated one is expected; decorate
   * and structure queries reach the wrapped node, and every accessor for this node's own
   * attributes, locals or forward throws SilverInternalError.
   */
  public static final class DecorationSiteWrapper extends NInitializerList_c {

    private common.DecoratedNode ref;

    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // Throws ClassCastException unless ref wraps an NInitializerList_c; the location is demanded
      // immediately, and the wrapper always sets unique to true.
      super(true, ((NInitializerList_c) ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }

    /**
     * Both overloads pass parent and inherited attributes through to ref, so the result is ref's
     * decoration, not one made for the wrapper.
     */
    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh) {return ref.decorate(parent, inh);}

    @Override public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inh, common.DecoratedNode decForward, boolean fwd) {return ref.decorate(parent, inh, decForward, fwd);}

    /**
     * Read from the wrapped node, so the wrapper shows the same type, name and children as what it
     * stands for.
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
     * Only a direct decoration of the wrapper would call these; decorate already hands off to ref,
     * so reaching any of them is misuse and raises SilverInternalError.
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
	 * Built once at class initialization and shared.
	 */
	public static final common.RTTIManager.Nonterminalton<NInitializerList_c> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NInitializerList_c> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"; }
		/**
		 * Returns the shared occurs_inh array itself, so any write through it changes what
		 * getNameOfInhAttr returns.
		 */
		public String[] getOccursInh() { return occurs_inh; }
	}

}
