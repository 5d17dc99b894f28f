/*
 * Abstract runtime base for tree nodes of the SingleLineWaterItem nonterminal, subclassed by each
 * concrete production. Every node holds a single location annotation that may arrive unevaluated
 * and is forced and cached on first access. Static per-nonterminal tables hold the attribute
 * counts, the attribute names and the synthesized defaults, and the instance accessors only index
 * into them. DecorationSiteWrapper forwards decoration and structural queries to an existing
 * DecoratedNode, and the Nonterminalton singleton exposes the nonterminal's name and
 * inherited-attribute table for runtime type handling.
 */
package silver.compiler.extension.templating.syntax;

public abstract class NSingleLineWaterItem extends common.Node implements silver.core.Alocation {
	/**
	 * Taken from Init, these counts give the array lengths below; all attribute indices are meant
	 * to lie in 0 to count - 1.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__SingleLineWaterItem;
	public static final int num_syn_attrs = Init.count_syn__ON__SingleLineWaterItem;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	/**
	 * Indexed like occurs_syn, and getDefaultSynthesized returns an entry as is, including a null
	 * one.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];

	// Annotation storage for occurs on [...]
	protected Object anno_silver_core_location;


	protected NSingleLineWaterItem(final boolean _uniqueDecoratedChildren, final Object _annoLocation) {
		super(_uniqueDecoratedChildren);
		anno_silver_core_location = _annoLocation;
	}
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
		// Caching the forced value means demand runs on the raw value only once; later reads pass
		// it the stored NLocation.
		anno_silver_core_location = result;
		return result;
	}

	// Annotation access for occurs on [...]

	public final String[] getAnnoNames() {return new String[]{"silver:core:location"}; }
	/**
	 * The match is exact and case-sensitive. Every other name, including a near miss, ends in
	 * SilverInternalError.
	 */
	public final Object getAnno(final String s) {if (s.equals("silver:core:location")) return getAnno_silver_core_location();
		throw new common.exceptions.SilverInternalError("Invalid annotation " + s);
	}

	// Attribute access for occurs_on [...]
	public final int getNumberOfSynAttrs(){return NSingleLineWaterItem.num_syn_attrs;}
	public final common.Lazy getDefaultSynthesized(final int i){return NSingleLineWaterItem.defaultSynthesizedAttributes[i];}
	/**
	 * Unchecked array read: i must be below num_syn_attrs, or Java throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfSynAttr(final int i){return NSingleLineWaterItem.occurs_syn[i];}
	public final int getNumberOfInhAttrs(){return NSingleLineWaterItem.num_inh_attrs;}
	public final String getNameOfInhAttr(final int i){return NSingleLineWaterItem.occurs_inh[i];}

	/**
	 * Lets a DecoratedNode occupy a slot typed as this nonterminal. Any later decorate call goes
	 * to that node, which returns its own decoration.
	 */
	public static final class DecorationSiteWrapper extends NSingleLineWaterItem {
		private common.DecoratedNode ref;

		public DecorationSiteWrapper(final common.DecoratedNode ref) {
			// The cast requires ref's node to be a SingleLineWaterItem node, otherwise
			// ClassCastException. Its location is forced now and reused by the wrapper.
			super(true, ((NSingleLineWaterItem)ref.getNode()).getAnno_silver_core_location());
			this.ref = (common.DecoratedNode)ref;
		}

		@Override
		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh) {
			// The parent and inherited attributes pass straight to ref, so the DecoratedNode
			// returned is ref's, not one built around this wrapper.
			return ref.decorate(parent, inh);
		}

		public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode fwrd, final boolean revTG) {
			return ref.decorate(parent, inh, fwrd, revTG);
		}

		@Override
		public common.TypeRep getType() {
			return ref.getNode().getType();
		}

		@Override
		public String getName() {
			return ref.getNode().getName();
		}

		@Override
		public int getNumberOfChildren() {
			// Child count and child access come from the wrapped node, so indices follow its
			// production's layout.
			return ref.getNode().getNumberOfChildren();
		}

		@Override
		public Object getChild(final int index) {
			return ref.getNode().getChild(index);
		}

		@Override
		public Object getChildLazy(final int index) {
			return ref.getNode().getChildLazy(index);
		}

		public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
			return ref.getNode().getProdleton();
		}

		public common.Lazy getChildDecSite(final int index) {
			// Every method from here to the end of the class throws. They would only be reached by
			// decorating the wrapper directly, which the decorate overrides bypass.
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
		public common.Lazy getSynthesized(final int index) {
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public static final common.RTTIManager.Nonterminalton<NSingleLineWaterItem> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NSingleLineWaterItem> {
		public String getName() {return "silver:compiler:extension:templating:syntax:SingleLineWaterItem"; }
		/**
		 * This is the same static array as occurs_inh, not a copy, so writes through either path
		 * are seen by both.
		 */
		public String[] getOccursInh() {return NSingleLineWaterItem.occurs_inh; }
	}
}
