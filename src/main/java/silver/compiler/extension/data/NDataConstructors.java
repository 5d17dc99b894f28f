/*
 * Defines the abstract node type for a list of data constructors; PconsDataConstructor is its cons
 * production, holding a head and a tail. Each production must pass a location annotation to the
 * single constructor, and the getter demands that value once and stores the result back in the
 * field. Static counts from Init size the attribute-name tables and the default-synthesized table,
 * which all instances share and which the index getters read directly. A nested wrapper lets a
 * node that is already decorated stand in as an undecorated child, and the nonterminalton reports
 * the nonterminal name and its inherited-attribute names.
 */
package silver.compiler.extension.data;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NDataConstructors extends common.Node implements silver.core.Alocation {
  public static final int num_inh_attrs = Init.count_inh__ON__DataConstructors;
  /**
   * Starts as the value given to the constructor, possibly unevaluated, and is replaced by the
   * demanded NLocation on the first call to the getter.
   */
  protected Object anno_silver_core_location;

  protected NDataConstructors(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;
  }
  /**
   * Casts the demanded value to NLocation, so a location of another type fails here with
   * ClassCastException, and caches the result in the field for later calls.
   */
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(this.anno_silver_core_location);
    this.anno_silver_core_location = result;
    return result;
  }
  public final String[] getAnnoNames() { return new String[] { "silver:core:location" }; }
  /**
   * Only silver:core:location is recognized; other names throw SilverInternalError and a null name
   * throws NullPointerException.
   */
  public final Object getAnno(String name) {
    if (name.equals("silver:core:location")) { return this.getAnno_silver_core_location(); }
    else throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  /**
   * Must stay above occurs_syn and defaultSynthesizedAttributes, since static initializers run top
   * to bottom and both arrays take their length from it; an index outside 0 to num_syn_attrs minus
   * one throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_syn_attrs = Init.count_syn__ON__DataConstructors;
  public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
  public static final  String[] occurs_syn = new String[num_syn_attrs];

  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
  /**
   * Created with null entries and read by getNameOfInhAttr and by the nonterminalton below, which
   * hands out this same array.
   */
  public static final  String[] occurs_inh = new String[NDataConstructors.num_inh_attrs];

  public static final  common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

/**
 * Wraps a decorated DataConstructors node so it can be passed where an undecorated one is
 * expected: both decorate methods and the structural getters delegate to the wrapped node, and all
 * attribute, local and forward queries throw SilverInternalError.
 */
public static final class DecorationSiteWrapper extends NDataConstructors {
	private DecoratedNode ref;
	/**
	 * Marks the wrapper unique and takes the location from the wrapped node's own node, which must
	 * be an NDataConstructors or the cast throws ClassCastException.
	 */
	public DecorationSiteWrapper(final DecoratedNode ref) { super(true, ((NDataConstructors)ref.getNode()).getAnno_silver_core_location()); this.ref = ref; }
	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs) { return ref.decorate(parent,inhs); }
@SuppressWarnings("deprecation")
	public DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs, DecoratedNode fwdParent, boolean prodFwrd) { return ref.decorate(parent,inhs,fwdParent,prodFwrd); }
	public TypeRep getType() { return ref.getNode().getType(); }
	public String getName() { return ref.getNode().getName(); }
	public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
	public Object getChild(final int child) { return ref.getNode().getChild(child); }
	public Object getChildLazy(final int child) { return ref.getNode().getChildLazy(child); }
	public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
	public Lazy getChildDecSite(final int child) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public int getNumberOfLocalAttrs()  { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public String getNameOfLocalAttr(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getLocal(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getLocalDecSite(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public boolean getLocalIsForward(int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getLocalInheritedAttributes(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Node evalForward(final DecoratedNode decorated)  { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Node evalUndecorate(final DecoratedNode decorated)  { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	public Lazy getSynthesized(final int key) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}

  /**
   * Single shared instance; its occurs list is the static occurs_inh array itself.
   */
  public static final RTTIManager.Nonterminalton<NDataConstructors> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDataConstructors> {
      public String getName() { return "silver:compiler:extension:data:DataConstructors"; } ;
      public String[] getOccursInh() { return NDataConstructors.occurs_inh; }
  }
}
