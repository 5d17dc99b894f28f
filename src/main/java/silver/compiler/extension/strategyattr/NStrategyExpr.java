/*
 * Abstract base for StrategyExpr tree nodes. It holds the two annotations each such node carries,
 * a generated name and a source location, and reports attribute counts and names from static
 * tables sized by counts in Init. Annotation values may arrive unevaluated; they are forced and
 * stored back on first read. The nested wrapper stands in for an already decorated node: it copies
 * that node's annotations, forwards decoration and structural queries to it, and throws on calls
 * that would decorate it directly.
 */
package silver.compiler.extension.strategyattr;

import common.StringCatter;

import silver.core.NLocation;

public abstract class NStrategyExpr extends common.Node implements silver.compiler.extension.strategyattr.AgenName, silver.core.Alocation {

  /**
   * Both counts are read from Init when this class initializes, and they fix the size of every
   * per-attribute array below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr;
  public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr;

  /**
   * Index i holds the full name of attribute i; the arrays are created with every slot null, and
   * this class only reads them.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];

  /**
   * Read by getDefaultSynthesized by attribute index; every slot starts as null.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * Annotation arguments are stored exactly as given, possibly still lazy, and isUnique is passed
   * unchanged to Node.
   */
  protected NStrategyExpr(final boolean isUnique, final Object anno_silver_compiler_extension_strategyattr_genName , final Object anno_silver_core_location) {
    super(isUnique);
    this.anno_silver_compiler_extension_strategyattr_genName = anno_silver_compiler_extension_strategyattr_genName;
    this.anno_silver_core_location = anno_silver_core_location;
  }

  /**
   * Forces the stored value with Util.demand, casts it to StringCatter and writes it back into the
   * field, so later calls start from the already forced value; a value of another type fails the
   * cast.
   */
  public final StringCatter getAnno_silver_compiler_extension_strategyattr_genName() {
    StringCatter result = (StringCatter)common.Util.demand(anno_silver_compiler_extension_strategyattr_genName);
    anno_silver_compiler_extension_strategyattr_genName = result;
    return result;
  }

  protected Object anno_silver_compiler_extension_strategyattr_genName;

  public final NLocation getAnno_silver_core_location() {
    NLocation result = (NLocation)common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }

  protected Object anno_silver_core_location;

  public final String[] getAnnoNames() {
    return new String[]{"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
  }

  /**
   * Matches the full qualified name exactly; any other string, including a short form such as
   * "location", throws SilverInternalError.
   */
  public final Object getAnno(final String s) {
    if(s.equals("silver:compiler:extension:strategyattr:genName")) {
      return this.getAnno_silver_compiler_extension_strategyattr_genName();
    }
    if(s.equals("silver:core:location")) {
      return this.getAnno_silver_core_location();
    }
    throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
  }

  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  /**
   * No bounds check here: an index outside 0..num_syn_attrs-1 throws
   * ArrayIndexOutOfBoundsException, and so do the name lookups below.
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
   * Lets an existing decorated node serve as an NStrategyExpr: decoration passes through to ref,
   * and methods tied to decorating this node itself throw.
   */
  public static final class DecorationSiteWrapper extends NStrategyExpr {
	private common.DecoratedNode ref;

	/**
	 * Reads both annotations from the wrapped node, which forces them at construction time, and
	 * passes true for isUnique.
	 */
	public DecorationSiteWrapper(final common.DecoratedNode ref) {
	  super(
	    true,
	    ((NStrategyExpr) ref.getNode()).getAnno_silver_compiler_extension_strategyattr_genName(),
	    ((NStrategyExpr) ref.getNode()).getAnno_silver_core_location()
	  );
	  this.ref = ref;
	}

	/**
	 * Both decorate overloads hand their arguments straight to ref, so the result comes from the
	 * wrapped node rather than from decorating this wrapper.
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
	 * Type, name, children and production descriptor all come from the wrapped node's undecorated
	 * form.
	 */
	@Override public common.TypeRep getType() { return ref.getNode().getType(); }
	@Override public String getName() { return ref.getNode().getName(); }
	@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	@Override public Object getChild(final int index) { return ref.getNode().getChild(index); }
	@Override public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }
	@Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() { return ref.getNode().getProdleton(); }
	/**
	 * Each method from here to the end of the wrapper throws SilverInternalError, because both
	 * decorate overloads route decoration to ref.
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

  
public static final common.RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton =
  new Nonterminalton();
/**
 * Returns the occurs_inh array itself rather than a copy, so entries written to that array are
 * visible through this descriptor.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NStrategyExpr> {
  public String getName() { return "silver:compiler:extension:strategyattr:StrategyExpr"; }
  public String[] getOccursInh() { return occurs_inh; }
}

}
