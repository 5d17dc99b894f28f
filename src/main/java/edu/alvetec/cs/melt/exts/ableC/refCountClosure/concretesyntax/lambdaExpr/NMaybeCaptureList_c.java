/*
 * Defines the abstract base for tree nodes of the optional capture list. Attribute counts, names
 * and defaults are served from static tables sized by counts in Init. The nested
 * DecorationSiteWrapper carries an existing decoration into a child position: decoration calls and
 * structural queries pass through to the wrapped node, and every per-decoration query throws. The
 * shared nonterminalton exposes the type name and inherited-attribute names for runtime type
 * information.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

public abstract class NMaybeCaptureList_c extends common.Node{
  public static final int num_inh_attrs = Init.count_inh__ON__MaybeCaptureList_c;
  public static final int num_syn_attrs = Init.count_syn__ON__MaybeCaptureList_c;
  /**
   * All three tables get their lengths from the Init counts when the class loads, and every entry
   * starts out null. Lookups by index are valid only from 0 to the count minus one; any other
   * index raises ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  protected NMaybeCaptureList_c(final boolean isUnique) { super(isUnique); }
  /**
   * This type declares no annotations, so an empty name list is returned and getAnno rejects every
   * name by throwing.
   */
  public final String[] getAnnoNames() { return new String[] { }; }
  public final java.lang.Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  public final int getNumberOfSynAttrs()	{ return num_syn_attrs; }
  /**
   * A default slot that has never been assigned gives back null, meaning that attribute has no
   * default.
   */
  public final common.Lazy getDefaultSynthesized(final int index)	{ return (defaultSynthesizedAttributes[index]); }
  public final String getNameOfSynAttr(final int index)	{ return occurs_syn[index]; }
  public final int getNumberOfInhAttrs()	{ return num_inh_attrs; }
  public final String getNameOfInhAttr(final int index)	{ return occurs_inh[index]; }
  /**
   * Lets a node that is already decorated fill a child slot without rebuilding it from undecorated
   * form.
   */
  public static final class DecorationSiteWrapper extends NMaybeCaptureList_c
  {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref)	{ super(true); this.ref = ref; }
    /**
     * Decoration is delegated unchanged to the held node in both overloads, so inherited values
     * and parent links reach that node directly.
     */
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs)	{ return this.ref.decorate(parent, inhs); }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd)	{ return this.ref.decorate(parent, inhs, fwdParent, prodFwrd); }
    /**
     * Each method from here through getSynthesized throws, because the wrapper owns no children,
     * locals, forward or attributes; a call here means it was decorated directly.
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
     * These structural queries are answered by the wrapped node's undecorated form, so type, name,
     * child count, children and production agree with the original tree.
     */
    public common.TypeRep getType()	{ return this.ref.getNode().getType(); }
    public java.lang.String getName()	{ return this.ref.getNode().getName(); }
    public int getNumberOfChildren()	{ return this.ref.getNode().getNumberOfChildren(); }
    public java.lang.Object getChild(final int child)	{ return this.ref.getNode().getChild(child); }
    public java.lang.Object getChildLazy(final int child)	{ return this.ref.getNode().getChildLazy(child); }
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton()	{ return this.ref.getNode().getProdleton(); }
  }
  public static final common.RTTIManager.Nonterminalton<NMaybeCaptureList_c> nonterminalton = new Nonterminalton();
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeCaptureList_c> {
    public String getName()	{ return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:MaybeCaptureList_c"; }
    /**
     * Hands back the shared static array without copying it, so changes a caller makes are visible
     * to this class.
     */
    public String[] getOccursInh()	{ return NMaybeCaptureList_c.occurs_inh; }
  }
}
