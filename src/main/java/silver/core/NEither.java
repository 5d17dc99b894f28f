/*
 * Abstract base for Either nodes on DataNode; unlike the tracked nonterminals it stores no origin,
 * so its constructor takes nothing. It shares static synthesized-attribute tables sized from Init,
 * rejects every annotation, and exposes its name and inherited-attribute names through
 * Nonterminalton.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

/**
 * Base class for nodes of the silver:core:Either nonterminal.
 */
public abstract class NEither extends DataNode {
  // silver:core:Either
  // Inherited attributes
  public static final int num_inh_attrs = Init.count_inh__ON__Either;
  // Synthesized attributes
  public static final int num_syn_attrs = Init.count_syn__ON__Either;
  /**
   * Both arrays start with every entry null and have lengths fixed by the Init counts.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  protected NEither() {
    super();
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[] {};
  }

  @Override
  public final Object getAnno(String name) {
    // Every name throws, since getAnnoNames lists none.
    throw new SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    return NEither.num_syn_attrs;
  }

  @Override
  public final Lazy getDefaultSynthesized(int index) {
    return NEither.defaultSynthesizedAttributes[index];
  }

  @Override
  public final String getNameOfSynAttr(int index) {
    return NEither.occurs_syn[index];
  }


  // Nonterminal type tracking info.
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NEither> {
    public String getName() { return "silver:core:Either"; }
    public String[] getOccursInh() { return NEither.occurs_inh; }
  }

  /**
   * Shared runtime type record for Either.
   */
  public static final RTTIManager.Nonterminalton<NEither>
      nonterminalton = new Nonterminalton();

}
