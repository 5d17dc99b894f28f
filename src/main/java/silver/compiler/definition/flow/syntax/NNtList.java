/*
 * Gives NtList tree nodes their shared runtime base. Attribute counts and names come from static
 * arrays sized by Init counts, and each node carries one location annotation.
 * DecorationSiteWrapper stands in for an already decorated node: it forwards decoration and
 * structural queries to that node, and its per-production hooks throw. Nonterminalton exposes the
 * qualified name and the inherited-attribute names.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.Alocation;
import silver.core.NLocation;

public abstract class NNtList extends Node implements Alocation
{
	/**
	 * The static arrays below are sized from these counts and start with null slots, so they hold
	 * nothing until some code assigns them.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__NtList;
	public static final int num_syn_attrs = Init.count_syn__ON__NtList;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	protected Object anno_silver_core_location;
	/**
	 * Demands the stored value, casts it to NLocation and writes it back, so later calls reuse the
	 * result; a stored value of another type throws ClassCastException.
	 */
	@Override public final NLocation getAnno_silver_core_location() { NLocation result = (NLocation)Util.demand(anno_silver_core_location); anno_silver_core_location = result; return result; }
	public final String[] getAnnoNames() { return new String[]{"silver:core:location"}; }
	/**
	 * Only the exact name "silver:core:location" is accepted; any other name throws
	 * SilverInternalError, and a null name throws NullPointerException.
	 */
	public final Object getAnno(String name) { if(name.equals("silver:core:location")) { return getAnno_silver_core_location(); } throw new SilverInternalError("Invalid annotation " + name); }

	/**
	 * The location is stored as given, so its evaluation waits until the getter first runs.
	 */
	protected NNtList(final boolean isUnique, final Object a_silver_core_location) {
		super(isUnique);
		anno_silver_core_location = a_silver_core_location;
	}
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * Reads the shared static array directly; an index outside 0 to count minus one throws
	 * ArrayIndexOutOfBoundsException, and an unset slot returns null.
	 */
	public final Lazy getDefaultSynthesized(int index) { return defaultSynthesizedAttributes[index]; }
	public final String getNameOfSynAttr(int index) { return occurs_syn[index]; }
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }

	public static final class DecorationSiteWrapper extends NNtList
	{
		private DecoratedNode ref;

		public DecorationSiteWrapper(DecoratedNode ref)
		{
			// Casts the referenced node to NNtList, so a ref holding another nonterminal throws
			// ClassCastException; the location is demanded here rather than deferred, and isUnique
			// is always true.
			super(true, ((NNtList)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}

		/**
		 * Both overloads return the referenced node's own decorate result instead of building a
		 * fresh decoration of the wrapper.
		 */
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			return ref.decorate(parent, inhs);
		}
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
			return ref.decorate(parent, inhs, fwdParent, prodFwrd);
		}
		@Override
		public TypeRep getType()
		{
			// Type, name, children and prodleton all come from the referenced node.
			return ref.getNode().getType();
		}
		@Override
		public String getName()
		{
			return ref.getNode().getName();
		}
		@Override
		public int getNumberOfChildren()
		{
			return ref.getNode().getNumberOfChildren();
		}
		@Override
		public Object getChild(final int child)
		{
			return ref.getNode().getChild(child);
		}
		@Override
		public Object getChildLazy(final int child)
		{
			return ref.getNode().getChildLazy(child);
		}
		
		@Override
		public RTTIManager.Prodleton<? extends Node> getProdleton()
		{
			return ref.getNode().getProdleton();
		}

		// something is going terribly wrong, these should never happen
		public common.Lazy getChildDecSite(final int child) {
			// These hooks all throw SilverInternalError, so any path that reaches them on the
			// wrapper, rather than going through the forwarded decorate, stops at once.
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
		public common.Lazy[] getForwardInheritedAttributes()
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}

		public common.Lazy getSynthesized(final int index)
		{
			throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
		}
	}

	public static final RTTIManager.Nonterminalton<NNtList> nonterminalton = new Nonterminalton();

	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NNtList>
	{
		public String getName()
		{
			return "silver:compiler:definition:flow:syntax:NtList";
		}
		public String[] getOccursInh()
		{
			// Returns the static array itself, not a copy, so a caller's changes are seen by every
			// node of this type.
			return occurs_inh;
		}
	}
}
