/*
 * Defines the abstract base for capture-list tree nodes. Attribute counts, names and defaults come
 * from static tables whose sizes are read from Init. DecorationSiteWrapper lets a node that is
 * already decorated stand in as a child: it passes decoration and structural queries through to
 * that node and throws on any query that treats the wrapper itself as decorated. The
 * nonterminalton field gives this type's name and inherited-attribute names for runtime type
 * lookup.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

public abstract class NCaptureList_c extends common.Node{
  public static final int num_inh_attrs = Init.count_inh__ON__CaptureList_c;
  public static final int num_syn_attrs = Init.count_syn__ON__CaptureList_c;
  /**
   * These three tables are created at class load with lengths fixed by the Init counts, and their
   * entries start as null. The index accessors below therefore accept only 0 to count minus one;
   * any other index throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  protected NCaptureList_c(final boolean isUnique) { super(isUnique); }
  /**
   * No annotations occur on this node type, so the name list is empty and getAnno throws for every
   * name.
   */
  public final String[] getAnnoNames() { return new String[] { }; }
  public final java.lang.Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  public final int getNumberOfSynAttrs()	{ return num_syn_attrs; }
  /**
   * Yields null for a slot that was never filled, which callers must read as having no default.
   */
  public final common.Lazy getDefaultSynthesized(final int index)	{ return (defaultSynthesizedAttributes[index]); }
  public final String getNameOfSynAttr(final int index)	{ return occurs_syn[index]; }
  public final int getNumberOfInhAttrs()	{ return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index)	{ return occurs_inh[index]; }
  /**
   * Holds a decoration the caller already owns, so a child slot can carry it without building a
   * new undecorated node.
   */
  public static final class DecorationSiteWrapper extends NCaptureList_c
  {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref)	{ super(true); this.ref = ref; }
    /**
     * Both decorate overloads pass their arguments unchanged to the held node, so the result comes
     * from that node rather than from decorating the wrapper.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs)	{ return this.ref.decorate(parent, inhs); }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd)	{ return this.ref.decorate(parent, inhs, fwdParent, prodFwrd); }
    /**
     * Every accessor from here through getSynthesized throws, because the wrapper has no children,
     * locals, forward or attributes of its own; reaching one means the wrapper was decorated
     * directly.
     */
    public common.Lazy getChildDecSite(final int child)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getChildInheritedAttributes(final int index)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs()	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(final int index)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(final int index)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(final int index)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(final int index)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(final int index)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward()	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(final common.DecoratedNode context)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(final common.DecoratedNode context)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes()	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getSynthesized(final int index)	{ throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    /**
     * The structural queries from here on read the undecorated node behind ref, so type, name,
     * children and production all match the wrapped tree.
     */
    public common.TypeRep getType()	{ return this.ref.getNode().getType(); }
    public java.lang.String getName()	{ return this.ref.getNode().getName(); }
    public int getNumberOfChildren()	{ return this.ref.getNode().getNumberOfChildren(); }
    public java.lang.Object getChild(final int child)	{ return this.ref.getNode().getChild(child); }
    public java.lang.Object getChildLazy(final int child)	{ return this.ref.getNode().getChildLazy(child); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton()	{ return this.ref.getNode().getProdleton(); }
  }
  public static final common.RTTIManager.Nonterminalton<NCaptureList_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NCaptureList_c> {
    public String getName()	{ return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:CaptureList_c"; }
    /**
     * Returns the static array itself rather than a copy, so a caller that writes to it changes
     * the table this class reads.
     */
    public String[] getOccursInh()	{ return NCaptureList_c.occurs_inh; }
  }
}
