/*
 * Holds the per-nonterminal runtime tables for SyntaxNonterminalModifier: attribute counts taken
 * from Init, arrays of attribute names and default synthesized values, and an RTTI descriptor.
 * Productions subclass the abstract type, and its final methods answer attribute queries by
 * indexing those shared arrays. The nested DecorationSiteWrapper lets a node that is already
 * decorated be used as an undecorated child. It passes decoration and structure queries on to that
 * node and rejects self-decoration hooks with SilverInternalError.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.SilverInternalError;

public abstract class NSyntaxNonterminalModifier extends Node {
/**
 * Fixes the length of occurs_inh and of the getNumberOfInhAttrs result; every inherited index must
 * be below this value.
 */
public static final int num_inh_attrs = Init.count_inh__ON__SyntaxNonterminalModifier;

public static final int num_syn_attrs = Init.count_syn__ON__SyntaxNonterminalModifier;

/**
 * Index i holds the name of inherited attribute i; getNameOfInhAttr returns it, or null if the
 * slot was never set.
 */
public static final String[] occurs_inh = new String[num_inh_attrs];

public static final String[] occurs_syn = new String[num_syn_attrs];

/**
 * Sized by num_syn_attrs. Each entry is the fallback Lazy for that synthesized index, which
 * getDefaultSynthesized returns unchanged.
 */
public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

protected NSyntaxNonterminalModifier(final boolean isUnique) {
	super(isUnique);
}

/**
 * No annotation names exist for this nonterminal.
 */
public final String[] getAnnoNames() {
	return new String[0];
}
/**
 * With no annotations defined, every name, including null, ends in SilverInternalError.
 */
public final Object getAnno(final String name) {
	throw new SilverInternalError("Invalid annotation " + name);
}

/**
 * Created once when the class loads and shared by every caller that asks for this nonterminal's
 * RTTI.
 */
public static final RTTIManager.Nonterminalton<NSyntaxNonterminalModifier> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends RTTIManager.Nonterminalton<NSyntaxNonterminalModifier> {
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier";
	}

	/**
	 * Returns the shared occurs_inh array, not a copy.
	 */
	public String[] getOccursInh() {
		return occurs_inh;
	}
}

public final int getNumberOfSynAttrs() {
	return num_syn_attrs;
}
/**
 * An index at or above num_syn_attrs throws ArrayIndexOutOfBoundsException.
 */
public final Lazy getDefaultSynthesized(final int index) {
	return defaultSynthesizedAttributes[index];
}
public final String getNameOfSynAttr(final int index) {
	return occurs_syn[index];
}
public final int getNumberOfInhAttrs() {
	return num_inh_attrs;
}
public final String getNameOfInhAttr(final int index) {
	return occurs_inh[index];
}

/**
 * Wraps the DecoratedNode ref so it can be passed where a SyntaxNonterminalModifier node is
 * expected.
 */
public static final class DecorationSiteWrapper extends NSyntaxNonterminalModifier {
	private DecoratedNode ref;

	public DecorationSiteWrapper(final DecoratedNode ref) {
		super(true);
		this.ref = ref;
	}

	/**
	 * Decorating the wrapper asks ref to decorate with the given parent and inherited attributes
	 * and returns ref's result.
	 */
	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		return ref.decorate(parent, inhs);
	}
	
	/**
	 * Same as the two-argument form, also passing fwdParent and prodFwrd through to ref.
	 */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode fwdParent, final boolean prodFwrd) {
		return ref.decorate(parent, inhs, fwdParent, prodFwrd);
	}

        @Override
	public TypeRep getType() {
		return ref.getNode().getType();
	}

        /**
         * Like the other structure queries, this reads from ref.getNode(), so it names the wrapped
         * production.
         */
        @Override
	public String getName() {
		return ref.getNode().getName();
	}

	@Override
	public int getNumberOfChildren() {
		return ref.getNode().getNumberOfChildren();
	}

	@Override
	public Object getChild(final int child) {
		return ref.getNode().getChild(child);
	}

	@Override
	public Object getChildLazy(final int child) {
		return ref.getNode().getChildLazy(child);
	}

	@Override
	public RTTIManager.Prodleton< ? extends Node> getProdleton() {
		return ref.getNode().getProdleton();
	}

	/**
	 * Child decoration sites, locals, forwarding, undecoration and synthesized lookup are needed
	 * only when this object is decorated itself. Decoration always goes to ref, so each of these
	 * throws instead.
	 */
	public Lazy getChildDecSite(final int child) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public Lazy[] getChildInheritedAttributes(final int child) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public int getNumberOfLocalAttrs() {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public String getNameOfLocalAttr(final int i) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public Lazy getLocal(final int i) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public Lazy getLocalDecSite(final int i) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public boolean getLocalIsForward(final int i) { 
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public boolean hasForward() {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public Node evalUndecorate(final DecoratedNode context) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	public Lazy[] getForwardInheritedAttributes() {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}

	/**
	 * Synthesized attributes are looked up on the decoration ref produces, so reaching this one is
	 * an error.
	 */
	public Lazy getSynthesized(final int attr) {
		throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); 
	}
}
}
