/*
 * Abstract base for StrategyExprs tree nodes, which carry no annotations. Attribute counts and
 * names are served from static tables sized by counts in Init. The nested wrapper lets an already
 * decorated node stand in as an NStrategyExprs: decoration and structure queries go to that node,
 * and calls that would decorate the wrapper itself throw. A single static descriptor exposes the
 * nonterminal's name and inherited-attribute table.
 */
package silver.compiler.extension.strategyattr;

public abstract class NStrategyExprs extends common.Node {

  /**
   * Both counts are read from Init during class initialization and size the arrays below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StrategyExprs;
  public static final int num_syn_attrs = Init.count_syn__ON__StrategyExprs;

  /**
   * Entry i names attribute i; all entries start null, and this class only reads them.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * With no annotations, the only state passed to Node is the isUnique flag.
   */
  protected NStrategyExprs(final boolean isUnique) {
    super(isUnique);
  }

  /**
   * Returns a new empty array on each call, because this nonterminal declares no annotations.
   */
  public final String[] getAnnoNames() {
    return new String[]{};
  }

  /**
   * With no annotations, every lookup throws SilverInternalError, whatever name is asked for.
   */
  public final Object getAnno(final String s) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * Unchecked index: any value outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException,
   * and so do the name lookups that follow.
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
   * Wraps a decorated node so it can be used as an NStrategyExprs; decorate delegates to ref, and
   * methods that would decorate the wrapper itself throw.
   */
  public static final class DecorationSiteWrapper extends NStrategyExprs {
	private common.DecoratedNode ref;

	/**
	 * There are no annotations to copy, so construction only passes true for isUnique and stores
	 * ref.
	 */
	public DecorationSiteWrapper(final common.DecoratedNode ref) {
	  super(
	    true
	  );
	  this.ref = ref;
	}

	/**
	 * Both overloads forward every argument to ref.decorate unchanged and return its result.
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
	 * Type, name, children and production descriptor are taken from the wrapped node's undecorated
	 * form.
	 */
	@Override public common.TypeRep getType() { return ref.getNode().getType(); }
	@Override public String getName() { return ref.getNode().getName(); }
	@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
	@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
	@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	/**
	 * This method and each one after it in the wrapper throw SilverInternalError, because
	 * decoration is handled by ref.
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

  
public static final common.RTTIManager.Nonterminalton<NStrategyExprs> nonterminalton =
  new Nonterminalton();
/**
 * Gives the full nonterminal name and returns the shared occurs_inh array itself, not a copy.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategyExprs> {
  public String getName() { return "silver:compiler:extension:strategyattr:StrategyExprs"; }
  public String[] getOccursInh() { return occurs_inh; }
}

}
