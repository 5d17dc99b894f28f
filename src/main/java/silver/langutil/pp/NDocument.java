/*
 * Abstract base for every Document node, holding the nonterminal's shared attribute tables and its
 * runtime type entry. Subclasses inherit attribute counts taken from Init, name arrays indexed by
 * occurs-on offset, and a table of default synthesized attributes; all of these are static, so
 * every instance shares them. The nested DecorationSiteWrapper wraps an already decorated node. It
 * passes decoration and structural queries on to that node, while members that apply only to
 * direct decoration throw SilverInternalError.
 */
package silver.langutil.pp;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/** Representation of nonterminal silver:langutil:pp:Document. */
public abstract class NDocument extends Node {
    /**
     * isUnique is passed straight to Node; the wrapper always passes true.
     */
    protected NDocument(final boolean isUnique) {
        super(isUnique);
    }

    /**
     * Document carries no annotations, so the name list is empty and any lookup by name throws.
     */
    public final String[] getAnnoNames() { return new String[]{}; }
    public final Object getAnno(final String s) {
        throw new SilverInternalError("Invalid annotation " + s);
    }

/**
 * Lets a DecoratedNode be used where an NDocument is expected; it forwards to the wrapped node and
 * must not be decorated directly itself.
 */
public static final class DecorationSiteWrapper extends NDocument {
   /**
    * Set once in the constructor without a null check, so a null referent fails with a
    * NullPointerException at the first forwarded call.
    */
   private DecoratedNode ref;
   public DecorationSiteWrapper(final DecoratedNode referent) { super(true); this.ref = referent; }
   /**
    * Decoration goes to the referent with the same arguments; the four-argument overload below
    * does the same.
    */
   public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) { return ref.decorate(parent, inh); }
   public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode translationParent, final boolean trans) { return ref.decorate(parent, inh, translationParent, trans); }
   /**
    * Structural queries read from the referent's undecorated node through getNode.
    */
   public TypeRep getType() { return ref.getNode().getType();}
   public String getName() { return ref.getNode().getName();}
   public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren();}
   public Object getChild(final int i) { return ref.getNode().getChild(i);}
   public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i);}
   public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton();}
   /**
    * From here down, every per-production member throws, because the wrapper only forwards and has
    * no children, locals, forward or synthesized equations of its own.
    */
   public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   @Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
   public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
}
/* Class structure stuff */
/** Number of inherited attributes on this nonterminal. */
public static final int num_inh_attrs = Init.count_inh__ON__Document;
/** Number of synthesized attributes on this nonterminal. */
public static final int num_syn_attrs = Init.count_syn__ON__Document;
/** Name of each inherited attribute on this nonterminal, indexed by that attribute's occurs on offset */
public static final String[] occurs_inh = new String[NDocument.num_inh_attrs];
/** Name of each synthesized attribute on this nonterminal, indexed by that attribute's occurs on offset */
public static final String[] occurs_syn = new String[NDocument.num_syn_attrs];
/**  Thunks containing code for default supplying of demanded synthesized attributes that have no
     definition for this productions but are declared under ON with default. Indexed in same way as occurs on arrays. */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NDocument.num_syn_attrs];
/**
 * These accessors rely on Java's own bounds checks, so an index outside 0 to num_syn_attrs minus 1
 * throws ArrayIndexOutOfBoundsException. A slot in defaultSynthesizedAttributes that is never
 * assigned stays null, Java's array default.
 */
public final int getNumberOfSynAttrs() { return num_syn_attrs; }
public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
/**
 * Names come from occurs_syn, which holds null for any slot not yet assigned.
 */
public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
public final int getNumberOfInhAttrs() { return num_inh_attrs; }
public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }

/**
 * Shared runtime type entry for Document; it reports the full nonterminal name and the same
 * occurs_inh array that the nodes use.
 */
public static final RTTIManager.Nonterminalton<NDocument> nonterminalton = new Nonterminalton();
public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDocument> {
	public String getName() { return "silver:langutil:pp:Document"; }
	/**
	 * Returns the array itself rather than a copy, so later assignments into occurs_inh show
	 * through here.
	 */
	public String[] getOccursInh() { return NDocument.occurs_inh; }
}


}
