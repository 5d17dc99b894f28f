// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * An undecorated tree node: a production (or function) applied to its children. The generated
 * subclasses give the attribute equation tables; decorate() pairs a node with the inherited
 * attributes that its parent supplies.
 */
public abstract class Node implements Decorable {
	/** Set on trees that are referenced uniquely. */
	protected final boolean isUnique;

	protected Node(final boolean isUnique) {
		this.isUnique = isUnique;
	}

	protected Node() {
		this(false);
	}

	public abstract int getNumberOfChildren();

	public abstract Object getChild(int index);

	public abstract Object getChildLazy(int index);

	public abstract Lazy getChildDecSite(int index);

	public abstract Lazy[] getChildInheritedAttributes(int index);

	public abstract int getNumberOfInhAttrs();

	public abstract String getNameOfInhAttr(int index);

	public abstract int getNumberOfSynAttrs();

	public abstract String getNameOfSynAttr(int index);

	public abstract Lazy getSynthesized(int index);

	public abstract Lazy getDefaultSynthesized(int index);

	public abstract int getNumberOfLocalAttrs();

	public abstract String getNameOfLocalAttr(int index);

	public abstract Lazy getLocal(int index);

	public abstract Lazy getLocalDecSite(int index);

	public abstract boolean getLocalIsForward(int index);

	public abstract Lazy[] getLocalInheritedAttributes(int index);

	public abstract boolean hasForward();

	public abstract Node evalForward(DecoratedNode context);

	public abstract Lazy[] getForwardInheritedAttributes();

	public abstract Node evalUndecorate(DecoratedNode context);

	public abstract String getName();

	public abstract TypeRep getType();

	public abstract String[] getAnnoNames();

	public abstract Object getAnno(String name);

	public abstract RTTIManager.Prodleton<? extends Node> getProdleton();

	/** Decorates this node as a root: no parent and no inherited attributes. */
	public DecoratedNode decorate() {
		return new DecoratedNode(this, TopNode.singleton, null, null, null);
	}

	/** Decorates this node as a root whose equations build new trees in the given origin context. */
	public DecoratedNode decorate(final OriginContext originCtx) {
		return new DecoratedNode(this, TopNode.singleton, null, null, originCtx);
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes) {
		return new DecoratedNode(this, parent, inheritedAttributes, null, null);
	}

	/**
	 * Decorates this node where an inherited attribute with no equation in inheritedAttributes
	 * takes its value from fallback (the node that forwards to this one).
	 */
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode fallback, final boolean prodFwrd) {
		return new DecoratedNode(this, parent, inheritedAttributes, fallback, null);
	}

	@Override
	public String toString() {
		return getName();
	}
}
