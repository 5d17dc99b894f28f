/*
 * Defines the abstract node type that the ContextOriginInfoSource productions extend, with
 * per-type tables of inherited and synthesized attribute names and default synthesized equations
 * that the final accessors read by index. Every subclass shares these static tables and reports
 * the same counts. A nested wrapper holds an already-decorated node: it sends decoration and
 * structural queries to that node, and every per-production hook throws instead. A Nonterminalton
 * object gives runtime type information: the type's full name and its inherited attribute names.
 */
package silver.compiler.definition.origins;

import common.DecoratedNode;

public abstract class NContextOriginInfoSource extends common.Node {
protected NContextOriginInfoSource(final boolean isUnique) { super(isUnique); }
/**
 * The arrays below are sized from these counts when this class initializes, so the counts held in
 * Init fix their lengths for the life of the program.
 */
public static final int num_inh_attrs = Init.count_inh__ON__ContextOriginInfoSource;
public static final int num_syn_attrs = Init.count_syn__ON__ContextOriginInfoSource;
/**
 * Both name tables start filled with null; getNameOfInhAttr, getNameOfSynAttr and the
 * Nonterminalton read them by index.
 */
public static final String[] occurs_inh = new String[num_inh_attrs];
public static final String[] occurs_syn = new String[num_syn_attrs];
/**
 * Default synthesized equations, indexed like occurs_syn and shared by every subclass; an index
 * outside the range throws ArrayIndexOutOfBoundsException from getDefaultSynthesized.
 */
public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NContextOriginInfoSource.num_syn_attrs];
public final String[] getAnnoNames() { return new String[0]; }
/**
 * No annotations exist on this type, so any name, including a real-looking one, ends in an
 * internal error.
 */
public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

/**
 * Wraps an existing DecoratedNode so it can stand where a ContextOriginInfoSource node is
 * expected. Decorating the wrapper re-decorates the wrapped node, and type, name, child and
 * prodleton queries are answered from ref.getNode().
 */
public static final class DecorationSiteWrapper extends NContextOriginInfoSource {
  private DecoratedNode ref;
  
  public DecorationSiteWrapper(final DecoratedNode ref) {
    // Passes true as the isUnique flag to the Node constructor, whatever the wrapped node's own
    // flag.
    super(true);
    this.ref = ref;
  }

  @Override
  public DecoratedNode decorate(final DecoratedNode parent,
                                final common.Lazy[] inhs) {
    // The result is a decoration of the wrapped node with the new parent and inherited attributes,
    // not a decoration of the wrapper.
    return ref.decorate(parent, inhs);
  }

  public DecoratedNode decorate(final DecoratedNode parent,
                                final common.Lazy[] inhs,
                                final DecoratedNode fwdParent,
                                final boolean prodFwrd) {
    return ref.decorate(parent, inhs, fwdParent, prodFwrd);
  }

  @Override
  public common.TypeRep getType() {
    // The wrapper reports the wrapped node's type, so runtime type checks see the underlying
    // production's type.
    return ref.getNode().getType();
  }

  @Override
  public String getName() {
    return ref.getNode().getName();
  }

  @Override
  public int getNumberOfChildren() {
    return ref.getNode().getNumberOfChildren();
  }

  @Override
  public Object getChild(final int child) {
    return ref.getNode().getChild(child);
  }

  @Override
  public Object getChildLazy(final int child) {
    return ref.getNode().getChildLazy(child);
  }

  @Override
  public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
    return ref.getNode().getProdleton();
  }

  public common.Lazy getChildDecSite(final int child) {
    // These hooks are only needed when the wrapper itself is decorated. Because decorate is sent
    // to ref, reaching any of them means some other path tried to decorate the wrapper, which ends
    // in SilverInternalError.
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

  @Override
  public boolean hasForward() {
    // Even the forwarding question throws, so callers must not treat the wrapper as an ordinary
    // production.
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  public common.Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  public common.Node evalUndecorate(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  public common.Lazy getSynthesized(final int index) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }
}

/* Nonterminalton stuff. */
public static final common.RTTIManager.Nonterminalton<NContextOriginInfoSource> nonterminalton =
  new Nonterminalton();
/**
 * getOccursInh returns the shared occurs_inh array itself, so writes to it are seen through this
 * object.
 */
public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NContextOriginInfoSource> {
  public String getName() {
    return "silver:compiler:definition:origins:ContextOriginInfoSource";
  }
  public String[] getOccursInh() {
    return occurs_inh;
  }
}

}
