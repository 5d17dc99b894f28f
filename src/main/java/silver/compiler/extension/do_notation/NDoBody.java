/*
 * Defines the abstract runtime base for DoBody tree nodes, matching the DoBinding base in shape.
 * Attribute counts and name tables are static and sized from Init, the location annotation is
 * stored raw and demanded on first access, a nested wrapper passes decoration on to an existing
 * decorated body, and a nonterminalton describes the type at runtime. Subclasses supply the
 * children and attribute equations; this class only answers table lookups by index.
 */
package silver.compiler.extension.do_notation;

import common.Node;
import common.RTTIManager;
import common.TypeRep;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NDoBody extends common.Node implements Alocation {
	/**
	 * Counts come from Init; occurs_inh, occurs_syn and defaultSynthesizedAttributes use them as
	 * lengths, so valid indices run from 0 to count-1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__DoBody;
	public static final int num_syn_attrs = Init.count_syn__ON__DoBody;
	/**
	 * Allocated with null entries and read by index through the name getters and the
	 * nonterminalton.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * One default per synthesized slot, shared by all DoBody nodes; a slot may hold null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	/**
	 * Raw location value from the constructor, replaced by its demanded result on first read.
	 */
	protected Object anno_silver_core_location;
	@Override
	public final NLocation getAnno_silver_core_location() { return (NLocation) (anno_silver_core_location = common.Util.<Object>demand(anno_silver_core_location)); }
	public final String[] getAnnoNames() { return new String[] {"silver:core:location"}; }
	/**
	 * Only silver:core:location is recognised; any other name raises SilverInternalError.
	 */
	public final Object getAnno(String name) {
		if (name.equals("silver:core:location")) {
			return getAnno_silver_core_location();
		}
		throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	/**
	 * The location is kept as given and not demanded at construction time.
	 */
	protected NDoBody(boolean isUnique, Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}

	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	public final common.Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }

	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	/**
	 * Lets an existing decorated DoBody be placed where a DoBody node is expected: decoration is
	 * sent to ref and structural queries read ref's node, while all other hooks throw.
	 */
	public static final class DecorationSiteWrapper extends NDoBody {
		private common.DecoratedNode ref;
		public DecorationSiteWrapper(common.DecoratedNode ref) {
			// Takes the location from the wrapped node so annotation reads need not go through
			// ref; always marks the wrapper unique.
			super(true, ((NDoBody) ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs) {
			// Both decorate overloads hand the call, including any forwarding parent and flag, to
			// ref, and return its result.
			return ref.decorate(parent, inhs);
		}
		@Override
		public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public TypeRep getType() {
			// Type, name, children and prodleton all come from ref's undecorated node, so the
			// wrapper looks like the original production.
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
		public Object getChild(int child) {
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(int child) {
			return ref.getNode().getChildLazy(child);
		}
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		/**
		 * These hooks exist only for decorating this node's own body, which must not happen, so
		 * each one throws SilverInternalError.
		 */
		@Override
		public common.Lazy getChildDecSite(int child) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getChildInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public int getNumberOfLocalAttrs() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public String getNameOfLocalAttr(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocal(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getLocalDecSite(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean getLocalIsForward(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getLocalInheritedAttributes(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public boolean hasForward() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Node evalForward(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Node evalUndecorate(common.DecoratedNode context) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy[] getForwardInheritedAttributes() {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
		@Override
		public common.Lazy getSynthesized(int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	/**
	 * Runtime type descriptor for DoBody, giving its qualified name and the occurs_inh table.
	 */
	public static final RTTIManager.Nonterminalton<NDoBody> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NDoBody> {
		@Override
		public String getName() { return "silver:compiler:extension:do_notation:DoBody"; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
	}
}
