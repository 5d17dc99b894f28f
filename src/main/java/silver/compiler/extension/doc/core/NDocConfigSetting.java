/*
 * Defines the abstract node type DocConfigSetting, which has no annotations and keeps its
 * attribute names and defaults in static arrays whose lengths come from Init. Node instances read
 * those arrays for attribute counts and names. DecorationSiteWrapper lets an existing decorated
 * node be decorated again under a new parent by delegating to it, while the static nonterminalton
 * reports the type name and the inherited attribute names.
 */
package silver.compiler.extension.doc.core;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

public abstract class NDocConfigSetting extends common.Node {

	/**
	 * The flag is handed to common.Node unchanged; DecorationSiteWrapper always supplies true.
	 */
	protected NDocConfigSetting(final boolean isUnique) {
		super(isUnique);
	}

	
	
	// Annotations are NOT IMPLEMENTED.

	public final String[] getAnnoNames() {
		// No annotation names exist for this type, and a new empty array is built on each call.
		return new String[] { };
	}

	public final Object getAnno(final String aname) {
		// Every lookup fails with SilverInternalError naming the requested annotation, because
		// none are declared.
		throw new common.exceptions.SilverInternalError("Invalid annotation " + aname);
	}
	

	// Synthesized attributes

	public static final int num_inh_attrs = silver.compiler.extension.doc.core.Init.count_inh__ON__DocConfigSetting;
	/**
	 * Both counts are taken from Init when this class is first initialized, so those values must
	 * be set by then; they fix the sizes of the arrays that follow.
	 */
	public static final int num_syn_attrs = silver.compiler.extension.doc.core.Init.count_syn__ON__DocConfigSetting;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One slot per synthesized attribute; this class never writes the slots, so a slot left unset
	 * reads back as null.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Indices must lie in 0 to num_syn_attrs - 1, otherwise ArrayIndexOutOfBoundsException;
	 * inherited-name lookups are bounded by num_inh_attrs.
	 */
	public final Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(final int index) { return occurs_inh[index]; }
	
	
	
	/**
	 * Stands in for an already decorated node: both decorate overloads call ref.decorate with the
	 * same arguments, and type, name, children and prodleton are taken from ref's underlying node.
	 */
	public static final class DecorationSiteWrapper extends NDocConfigSetting {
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
		 * All attribute, local and forwarding accessors throw SilverInternalError, so code must
		 * reach the wrapper only through decorate or the structural queries, never decorate it
		 * directly.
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
	 * A single static instance; getOccursInh returns the very occurs_inh array used by the node
	 * methods, so changes to it are seen everywhere.
	 */
	public static final RTTIManager.Nonterminalton<NDocConfigSetting> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDocConfigSetting> {
		public String getName() { return "silver:compiler:extension:doc:core:DocConfigSetting"; }
		public String[] getOccursInh() { return occurs_inh; }
	}
}
