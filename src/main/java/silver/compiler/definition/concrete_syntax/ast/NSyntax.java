/*
 * Abstract base for every node of the Syntax nonterminal, holding static per-nonterminal tables
 * (attribute counts, attribute names, default synthesized values) that the runtime reads by
 * integer slot through the final accessors below. The node carries no annotations. A nested
 * wrapper class lets an already decorated node stand where a Syntax node is expected. It forwards
 * decoration and structural queries to that node and rejects every hook that would decorate the
 * wrapper itself. A single Nonterminalton instance supplies the runtime type descriptor by
 * qualified name.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

/**
 * Syntax symbol
 */
public abstract class NSyntax extends Node
{
	/**
	 * The number of inherited attributes occurring on this nonterminal
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Syntax;
	/**
	 * The number of synthesized attributes occurring on this nonterminal
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Syntax;
	/**
	 * The names of inherited attributes occurring on this nonterminal
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	/**
	 * The names of synthesized attributes occurring on this nonterminal
	 */
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * The default values of synthesized attributes occurring on this
	 * nonterminal, should they exist.
	 */
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * Construct an abstract nonterminal node.
	 */
	protected NSyntax(final boolean isUnique) {
		// The flag goes to Node unchanged; the wrapper below always passes true.
		super(isUnique);
	}
	
	/**
	 * A new empty array is built on each call because Syntax declares no annotations, so no caller
	 * shares or can alter the result.
	 */
	public final String[] getAnnoNames() {
		return new String[0];
	}

	/**
	 * Every name fails, since getAnnoNames lists none; a caller that asks only for listed names
	 * never reaches this throw.
	 */
	public final Object getAnno(final String annoName) {
		throw new SilverInternalError("Invalid annotation " + annoName);
	}

	/* Exporting attributes */
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }
	/**
	 * The index is a synthesized slot from 0 to num_syn_attrs - 1; an index outside that range
	 * throws ArrayIndexOutOfBoundsException, and a null entry means the slot has no default.
	 */
	public final Lazy getDefaultSynthesized(final int i) { return defaultSynthesizedAttributes[i]; }
	/**
	 * Uses the same slot numbering as getDefaultSynthesized, so slot i names the attribute whose
	 * default sits at index i.
	 */
	public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
	
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }
	/**
	 * Inherited slots run from 0 to num_inh_attrs - 1 and index occurs_inh directly.
	 */
	public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }

	/**
	 * Wraps a DecoratedNode so it can be passed where an undecorated Syntax node is required; any
	 * later decoration goes back to that same decorated node through ref.
	 */
	public static final class DecorationSiteWrapper extends NSyntax {
		private DecoratedNode ref;
		/**
		 * The wrapper never copies attribute state; it keeps only the reference it delegates to.
		 */
		public DecorationSiteWrapper(final DecoratedNode ref) { super(true); this.ref = ref; }
		
		/**
		 * Both decorate overloads pass their arguments unchanged to ref, so the result is whatever
		 * ref produces, not a new decoration of this wrapper.
		 */
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) { return ref.decorate(parent, inheritedAttributes); }
		public DecoratedNode decorate(final DecoratedNode context, final Lazy[] inheritedAttributes, final DecoratedNode overrider, final boolean top) { return ref.decorate(context, inheritedAttributes, overrider, top); }
		/**
		 * Type, name, children and prodleton all come from ref.getNode(), so reflection over the
		 * wrapper sees the wrapped production rather than the wrapper class.
		 */
		@Override public TypeRep getType() { return ref.getNode().getType(); }
		@Override public String getName() { return ref.getNode().getName(); }
		@Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int i) { return ref.getNode().getChild(i); }
		@Override public Object getChildLazy(final int i) { return ref.getNode().getChildLazy(i); }
		@Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
		
		/**
		 * From here on, each hook that would only be called while decorating this node itself
		 * throws SilverInternalError, which keeps wrapper decoration on the delegated path above.
		 */
		public Lazy getChildDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getChildInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public String getNameOfLocalAttr(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocal(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getLocalDecSite(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public boolean getLocalIsForward(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getLocalInheritedAttributes(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		
		/**
		 * Forwarding is also refused, because asking whether to forward belongs to the same direct
		 * decoration the wrapper rejects.
		 */
		@Override public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

		public Node evalUndecorate(final DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
		public Lazy getSynthesized(final int i) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
	}
	
	/**
	 * Runtime type descriptor for this nonterminal; getOccursInh returns the shared static array
	 * itself, so changing that array changes it for every Syntax node.
	 */
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSyntax> {
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:Syntax";}
		public String[] getOccursInh() { return occurs_inh; }
	}
	/**
	 * One shared descriptor instance serves every Syntax node.
	 */
	public static final RTTIManager.Nonterminalton<NSyntax> nonterminalton = new Nonterminalton();
}
