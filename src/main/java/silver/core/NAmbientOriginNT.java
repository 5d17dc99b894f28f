/*
 * Abstract base for AmbientOriginNT nodes, built on DataNode and tracking an origin. It supplies
 * the shared synthesized-attribute tables sized from Init, rejects every annotation, and stores
 * the origin passed to its constructor. Nonterminalton reports the name and the
 * inherited-attribute name array.
 */
package silver.core;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.Tracked;
import common.exceptions.SilverInternalError;

/**
 * Base class for nodes of the silver:core:AmbientOriginNT nonterminal.
 */
public abstract class NAmbientOriginNT extends DataNode implements Tracked {
  // silver:core:AmbientOriginNT
  // Inherited attributes
  public static final int num_inh_attrs = Init.count_inh__ON__AmbientOriginNT;
  // Synthesized attributes
  public static final int num_syn_attrs = Init.count_syn__ON__AmbientOriginNT;
  /**
   * Allocated with null entries; within this class occurs_inh is used only through Nonterminalton.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
    public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * DataNode is constructed with no arguments; only the origin is recorded.
   */
  protected NAmbientOriginNT(NOriginInfo origin) {
    super();
    this.origin = origin;
  }

  @Override
  public final String[] getAnnoNames() {
    return new String[] {};
  }

  @Override
  public final Object getAnno(String name) {
    throw new SilverInternalError("Invalid annotation " + name);
  }

  @Override
  public final int getNumberOfSynAttrs() {
    return NAmbientOriginNT.num_syn_attrs;
  }

  @Override
  public final Lazy getDefaultSynthesized(int index) {
    // An index outside the synthesized count throws ArrayIndexOutOfBoundsException.
    return NAmbientOriginNT.defaultSynthesizedAttributes[index];
  }

  @Override
  public final String getNameOfSynAttr(int index) {
    return NAmbientOriginNT.occurs_syn[index];
  }


  // Nonterminal type tracking info.
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NAmbientOriginNT> {
    public String getName() { return "silver:core:AmbientOriginNT"; }
    public String[] getOccursInh() { return NAmbientOriginNT.occurs_inh; }
  }

  public static final RTTIManager.Nonterminalton<NAmbientOriginNT>
      nonterminalton = new Nonterminalton();

  // Origin info
  protected final NOriginInfo origin;
  /**
   * Returns the origin exactly as given to the constructor.
   */
  public final NOriginInfo getOrigin() { return origin; }
  
}
