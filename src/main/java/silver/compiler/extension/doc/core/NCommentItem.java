/*
 * Defines the abstract node type CommentItem, a base class with no annotations whose attribute
 * metadata lives in static arrays sized from counts in Init. Instances answer attribute-count and
 * attribute-name queries from those shared arrays. DecorationSiteWrapper stands in for an already
 * decorated node by forwarding decoration and structural queries to it. The static nonterminalton
 * exposes the type name and the inherited-attribute names.
 */
package silver.compiler.extension.doc.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NCommentItem extends common.Node {

	/**
	 * isUnique is passed straight to common.Node; the wrapper below always passes true.
	 */
	protected NCommentItem(final boolean isUnique) {
		super(isUnique);
	}

	
	
	// Annotations are NOT IMPLEMENTED.

	public final String[] getAnnoNames() {
		// A new empty array comes back on every call, so callers always see no annotation names.
		return new String[] { };
	}

	public final Object getAnno(final String aname) {
		// Any name at all ends in SilverInternalError, since this type declares no annotations.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + aname);
	}
	

	// Synthesized attributes

	public static final int num_inh_attrs = silver.compiler.extension.doc.core.Init.count_inh__ON__CommentItem;
	/**
	 * These counts are read once when the class is initialized, so the Init fields must already
	 * hold their values then; the three arrays below take their lengths from them.
	 */
	public static final int num_syn_attrs = silver.compiler.extension.doc.core.Init.count_syn__ON__CommentItem;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed by synthesized attribute number; entries start out null and this class only reads
	 * them, so an unset slot makes getDefaultSynthesized return null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * An index outside 0 to num_syn_attrs - 1 throws ArrayIndexOutOfBoundsException; the name
	 * lookups behave the same way with their own arrays.
	 */
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	
	
	
	/**
	 * Wraps a DecoratedNode so it can appear where an undecorated CommentItem is expected:
	 * decorating the wrapper decorates ref, and type, name, child and production queries read
	 * ref's node.
	 */
	public static final class DecorationSiteWrapper extends NCommentItem {
		private DecoratedNode ref;
		public DecorationSiteWrapper(final DecoratedNode ref) { super(true); this.ref = ref; }
		
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
			return ref.decorate(parent, inh);
		}

		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode undecorated, final boolean decorated) {
			return ref.decorate(parent, inh, undecorated, decorated);
		}
		
		public TypeRep getType() { return ref.getNode().getType(); }
		public String getName() { return ref.getNode().getName(); }

		public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		public Object getChild(final int index) { return ref.getNode().getChild(index); }
		public Object getChildLazy(final int index) { return ref.getNode().getChildLazy(index);	}
		public common.RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }

		/**
		 * Every per-node attribute, local and forward accessor throws, so the wrapper is only
		 * usable through decorate and the structural queries above.
		 */
		public Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalUndecorate(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int index) {throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");}
	}
	
	
	
	/**
	 * One shared instance; getOccursInh hands out the same occurs_inh array the node methods read,
	 * not a copy.
	 */
	public static final RTTIManager.Nonterminalton<NCommentItem> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NCommentItem> {
		public String getName() { return "silver:compiler:extension:doc:core:CommentItem"; }
		public String[] getOccursInh() { return occurs_inh; }
	}
}
