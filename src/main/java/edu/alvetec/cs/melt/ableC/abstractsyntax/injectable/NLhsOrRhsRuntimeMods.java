/*
 * Defines the abstract base node for another nonterminal, using the same layout. Init supplies the
 * attribute counts, static name and default tables are sized from them, and final accessors answer
 * index queries. A nested wrapper passes decoration and node queries to a wrapped decorated node
 * and refuses the rest. A singleton descriptor exposes the nonterminal's name and the shared
 * inherited-name table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

public abstract class NLhsOrRhsRuntimeMods extends common.Node {

/**
 * These counts are fixed at class initialization and set the length of every table below. A count
 * of zero gives empty tables on which any index lookup throws.
 */
public static final int num_inh_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_inh__ON__LhsOrRhsRuntimeMods;

public static final int num_syn_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_syn__ON__LhsOrRhsRuntimeMods;

/**
 * Entries are null until stored, so getNameOfInhAttr returns null for any slot that was never
 * filled.
 */
public static final String occurs_inh[] = new String[num_inh_attrs];

public static final String occurs_syn[] = new String[num_syn_attrs];

/**
 * Fallback lazies per synthesized attribute, at the same positions as occurs_syn.
 */
public static final common.Lazy defaultSynthesizedAttributes[] = new common.Lazy[num_syn_attrs];

/**
 * Only subclasses can construct nodes here; the flag is handed unchanged to common.Node.
 */
protected NLhsOrRhsRuntimeMods(final boolean flowTypeUnique) {
  super(flowTypeUnique);
}

@Override
public final String[] getAnnoNames() {
  return new String[] {};
}

@Override
public final Object getAnno(final String name) {
  // The annotation list is always empty, so every name, null included, ends in this error.
  throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
}

@Override
public final int getNumberOfSynAttrs() {
  return num_syn_attrs;
}

@Override
public final common.Lazy getDefaultSynthesized(final int index) {
  // Returns the stored entry as is, which may be null, and throws for an index outside the array.
  return defaultSynthesizedAttributes[index];
}

@Override
public final String getNameOfSynAttr(final int index) {
  return occurs_syn[index];
}

@Override
public final int getNumberOfInhAttrs() {
  return num_inh_attrs;
}

@Override
public final String getNameOfInhAttr(final int index) {
  return occurs_inh[index];
}

// ###############################
// Members needed for internal use
// ###############################

// Decoration sites satisfy this interface, but code shouldn't be
// allowed to do stuff with them, so virtually every method throws
// an exception; only decoration and node queries are delegated.
public static final class DecorationSiteWrapper extends NLhsOrRhsRuntimeMods {
  /**
   * Holds the already decorated node that this wrapper stands in for.
   */
  private common.DecoratedNode ref;

  public DecorationSiteWrapper(final common.DecoratedNode ref) {
    // Always passes true as flowTypeUnique, whatever ref is.
    super(true);
    this.ref = ref;
  }

  public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inheritedAttributes) {
    // Both decorate overloads forward every argument to ref and return its result.
    return ref.decorate(context, inheritedAttributes);
  }

  public common.DecoratedNode decorate(
      final common.DecoratedNode context,
      final common.Lazy[] inheritedAttributes,
      final common.DecoratedNode fwdParent,
      final boolean prodFwrd) {
    return ref.decorate(context, inheritedAttributes, fwdParent, prodFwrd);
  }

  public common.TypeRep getType() { return ref.getNode().getType(); }

  public String getName() { return ref.getNode().getName(); }
  public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
  public Object getChild(final int index) { return ref.getNode().getChild(index); }
  public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index); }

  public common.Lazy getChildDecSite(final int index) {
    // Anything that would decorate the wrapper itself throws here and in the methods through
    // getSynthesized.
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
  @SuppressWarnings("unchecked")
  public common.Lazy getSynthesized(final int index) {
    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
  }

  public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
    return ref.getNode().getProdleton();
  }
}

/**
 * The one descriptor instance that other code uses to reach this nonterminal's runtime type
 * information.
 */
public static final common.RTTIManager.Nonterminalton<NLhsOrRhsRuntimeMods> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NLhsOrRhsRuntimeMods> {
  @Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:LhsOrRhsRuntimeMods"; }
  /**
   * Shares occurs_inh by reference.
   */
  @Override public String[] getOccursInh() { return NLhsOrRhsRuntimeMods.occurs_inh; }
}

}
