/*
 * Abstract base for StrategyExpr_c tree nodes, carrying a single source-location annotation.
 * Attribute counts and names come from static tables sized by counts in Init. The location may be
 * stored unevaluated and is forced and stored back on first read. The nested wrapper copies the
 * location from an already decorated node, delegates decoration and structure queries to that
 * node, and throws on calls that would decorate the wrapper directly.
 */
package silver.compiler.extension.strategyattr;

import silver.core.NLocation;

public abstract class NStrategyExpr_c extends common.Node implements silver.core.Alocation {

  /**
   * Read from Init when this class initializes; these counts set the length of each static array
   * below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr_c;
  public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr_c;

  /**
   * Slot i names attribute i; every slot starts null, and this class only reads the arrays.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * The location argument may still be lazy; it is kept as given until first read.
   */
  protected NStrategyExpr_c(final boolean isUnique, final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = anno_silver_core_location;
  }

  /**
   * Util.demand forces the stored value, and the cast requires an NLocation; writing the result
   * back means later reads begin from the forced value.
   */
  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  protected Object anno_silver_core_location;

  /**
   * Builds a new one-element array on each call, so a caller that changes it does not affect later
   * calls.
   */
  public final String[] getAnnoNames() {
    return new String[]{"silver:core:location"};
  }

  /**
   * Only the exact name "silver:core:location" is accepted; any other string throws
   * SilverInternalError.
   */
  public final Object getAnno(final String s) {
    if(s.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * Direct array access: an index outside 0..num_syn_attrs-1 throws
   * ArrayIndexOutOfBoundsException, and so do the two name lookups below.
   */
  public final common.Lazy getDefaultSynthesized(final int index) {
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
  /**
   * Presents an already decorated node as an NStrategyExpr_c: decoration requests go to ref, and
   * the methods used to decorate a node itself throw.
   */
  public static final class DecorationSiteWrapper extends NStrategyExpr_c {
	private common.DecoratedNode ref;

	/**
	 * The location is read from the wrapped node during construction, which forces it then, and
	 * true is passed for isUnique.
	 */
	public DecorationSiteWrapper(final common.DecoratedNode ref) {
	  super(
	    true,
	    ((NStrategyExpr_c) ref.getNode()).getAnno_silver_core_location()
	  );
	  this.ref = ref;
	}

	/**
	 * Both overloads return whatever ref.decorate yields for the given parent, inherited
	 * attributes and forwarding arguments, so this wrapper is never decorated itself.
	 */
	@Override
	public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
	  return ref.decorate(parent, inhs);
	}

        @Override
	public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
	  return ref.decorate(parent, inhs, fwdParent, prodFwrd);
	}

	/**
	 * Structural queries report the wrapped node's type, production name, children and production
	 * descriptor.
	 */
	@Override public common.TypeRep getType() { return ref.getNode().getType(); }
	@Override public String getName() { return ref.getNode().getName(); }
	@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
	@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
	@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	/**
	 * Every method from this one to the end of the wrapper throws SilverInternalError, since
	 * decoration never reaches this object.
	 */
	public common.Lazy getChildDecSite(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Lazy[] getChildInheritedAttributes(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public int getNumberOfLocalAttrs() {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public String getNameOfLocalAttr(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Lazy getLocal(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Lazy getLocalDecSite(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public boolean getLocalIsForward(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public boolean hasForward() {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Node evalForward(final common.DecoratedNode context) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Node evalUndecorate(final common.DecoratedNode context) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
	public common.Lazy getSynthesized(final int index) {
	  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
	}
  }

  
public static final common.RTTIManager.Nonterminalton<NStrategyExpr_c> nonterminalton =
  new Nonterminalton();
/**
 * Returns the live occurs_inh array rather than a copy, together with the nonterminal's full name.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategyExpr_c> {
  public String getName() { return "silver:compiler:extension:strategyattr:StrategyExpr_c"; }
  public String[] getOccursInh() { return occurs_inh; }
}

}
