// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import common.exceptions.MissingDefinitionException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

/**
 * A node paired with the equations of its inherited attributes. Every attribute, local, child
 * decoration and the forward is computed on first demand and kept.
 */
public class DecoratedNode implements Decorable {
	private static final Object EVALUATING = new Object();

	protected final Node self;
	/** The context in which the inherited equations are evaluated. */
	protected final DecoratedNode parent;
	protected final Lazy[] inheritedAttributes;
	/** Supplies the inherited attributes that have no equation here (for forwards). */
	protected final DecoratedNode fallback;
	public final OriginContext originCtx;

	private Object[] inheritedValues;
	private Object[] synthesizedValues;
	private Object[] localValues;
	private DecoratedNode[] localDecorated;
	private DecoratedNode[] childrenDecorated;
	private DecoratedNode forward;
	private Node undecorated;

	protected DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inheritedAttributes, final DecoratedNode fallback, final OriginContext originCtx) {
		this.self = self;
		this.parent = parent;
		this.inheritedAttributes = inheritedAttributes;
		this.fallback = fallback;
		this.originCtx = originCtx != null ? originCtx : new OriginContext(self, null);
	}

	public Node getNode() {
		return self;
	}

	public DecoratedNode getParent() {
		return parent;
	}

	// ---- inherited attributes ----

	public Object inherited(final int index) {
		if (inheritedValues == null)
			inheritedValues = new Object[self.getNumberOfInhAttrs()];
		final Object cached = inheritedValues[index];
		if (cached == EVALUATING)
			throw new SilverError("Circularity while evaluating inherited attribute " + self.getNameOfInhAttr(index) + " on " + self.getName());
		if (cached != null)
			return cached;
		inheritedValues[index] = EVALUATING;
		try {
			final Object v = evalInherited(index);
			inheritedValues[index] = v;
			return v;
		} catch (final RuntimeException | Error e) {
			inheritedValues[index] = null;
			throw e;
		}
	}

	private Object evalInherited(final int index) {
		final Lazy eq = inheritedAttributes != null && index < inheritedAttributes.length ? inheritedAttributes[index] : null;
		if (eq != null)
			return eq.eval(parent);
		if (fallback != null)
			return fallback.inherited(index);
		throw new MissingDefinitionException("Inherited attribute '" + self.getNameOfInhAttr(index) + "' not provided to '" + self.getName()
				+ "' by '" + (parent == null || parent.getNode() == null ? "<top>" : parent.getNode().getName()) + "'");
	}

	public Thunk<Object> contextInheritedLazy(final int index) {
		return new Thunk<Object>(() -> inherited(index));
	}

	// ---- synthesized attributes ----

	public Object synthesized(final int index) {
		if (synthesizedValues == null)
			synthesizedValues = new Object[self.getNumberOfSynAttrs()];
		final Object cached = synthesizedValues[index];
		if (cached == EVALUATING)
			throw new SilverError("Circularity while evaluating synthesized attribute " + self.getNameOfSynAttr(index) + " on " + self.getName());
		if (cached != null)
			return cached;
		synthesizedValues[index] = EVALUATING;
		try {
			final Object v = evalSynthesized(index);
			synthesizedValues[index] = v;
			return v;
		} catch (final RuntimeException | Error e) {
			synthesizedValues[index] = null;
			throw e;
		}
	}

	private Object evalSynthesized(final int index) {
		final Lazy eq = self.getSynthesized(index);
		if (eq != null)
			return eq.eval(this);
		if (self.hasForward())
			return forward().synthesized(index);
		final Lazy dflt = self.getDefaultSynthesized(index);
		if (dflt != null)
			return dflt.eval(this);
		throw new MissingDefinitionException("Synthesized attribute '" + self.getNameOfSynAttr(index) + "' not defined on '" + self.getName() + "'");
	}

	public Thunk<Object> contextSynthesizedLazy(final int index) {
		return new Thunk<Object>(() -> synthesized(index));
	}

	// ---- children ----

	public Object childAsIs(final int index) {
		return self.getChild(index);
	}

	public Object childAsIsLazy(final int index) {
		return self.getChildLazy(index);
	}

	public Thunk<Object> childAsIsSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<Object>(() -> ((DecoratedNode) childAsIs(child)).synthesized(attribute));
	}

	public DecoratedNode childDecorated(final int index) {
		if (childrenDecorated == null)
			childrenDecorated = new DecoratedNode[self.getNumberOfChildren()];
		DecoratedNode d = childrenDecorated[index];
		if (d == null) {
			final Lazy site = self.getChildDecSite(index);
			d = site != null ? (DecoratedNode) site.eval(this) : createDecoratedChild(index);
			childrenDecorated[index] = d;
		}
		return d;
	}

	/** Decorates a child with this production's equations for it, without keeping the result. */
	public DecoratedNode createDecoratedChild(final int index) {
		final Object child = self.getChild(index);
		if (child instanceof DecoratedNode)
			return (DecoratedNode) child;
		return ((Decorable) child).decorate(this, self.getChildInheritedAttributes(index));
	}

	public Thunk<DecoratedNode> childDecoratedLazy(final int index) {
		return new Thunk<DecoratedNode>(() -> childDecorated(index));
	}

	public Thunk<Object> childDecoratedSynthesizedLazy(final int child, final int attribute) {
		return new Thunk<Object>(() -> childDecorated(child).synthesized(attribute));
	}

	/** The child as a plain tree: decorated children are undecorated, other values stay as they are. */
	public Thunk<Object> childUndecoratedLazy(final int index) {
		return new Thunk<Object>(() -> {
			final Object child = self.getChild(index);
			if (child instanceof Node && !(child instanceof DataNode))
				return childDecorated(index).<Object>undecorate();
			return child;
		});
	}

	// ---- locals ----

	public Object localAsIs(final int index) {
		if (localValues == null)
			localValues = new Object[self.getNumberOfLocalAttrs()];
		final Object cached = localValues[index];
		if (cached == EVALUATING)
			throw new SilverError("Circularity while evaluating local " + self.getNameOfLocalAttr(index) + " on " + self.getName());
		if (cached != null)
			return cached;
		final Lazy eq = self.getLocal(index);
		if (eq == null)
			throw new MissingDefinitionException("Local '" + self.getNameOfLocalAttr(index) + "' not defined on '" + self.getName() + "'");
		localValues[index] = EVALUATING;
		try {
			final Object v = eq.eval(this);
			localValues[index] = v;
			return v;
		} catch (final RuntimeException | Error e) {
			localValues[index] = null;
			throw e;
		}
	}

	public Thunk<Object> localAsIsLazy(final int index) {
		return new Thunk<Object>(() -> localAsIs(index));
	}

	public DecoratedNode localDecorated(final int index) {
		if (localDecorated == null)
			localDecorated = new DecoratedNode[self.getNumberOfLocalAttrs()];
		DecoratedNode d = localDecorated[index];
		if (d == null) {
			final Lazy site = self.getLocalDecSite(index);
			if (site != null) {
				d = (DecoratedNode) site.eval(this);
			} else {
				final Object value = localAsIs(index);
				if (value instanceof DecoratedNode)
					d = (DecoratedNode) value;
				else if (self.getLocalIsForward(index))
					d = ((Node) value).decorate(this, self.getLocalInheritedAttributes(index), this, false);
				else
					d = ((Decorable) value).decorate(this, self.getLocalInheritedAttributes(index));
			}
			localDecorated[index] = d;
		}
		return d;
	}

	public Thunk<DecoratedNode> localDecoratedLazy(final int index) {
		return new Thunk<DecoratedNode>(() -> localDecorated(index));
	}

	// ---- forward and undecoration ----

	public DecoratedNode forward() {
		if (forward == null) {
			if (!self.hasForward())
				throw new SilverInternalError("Production " + self.getName() + " does not forward");
			final Node f = self.evalForward(this);
			forward = f.decorate(this, self.getForwardInheritedAttributes(), this, true);
		}
		return forward;
	}

	@SuppressWarnings("unchecked")
	public <T> T undecorate() {
		if (undecorated == null)
			undecorated = self.evalUndecorate(this);
		return (T) undecorated;
	}

	// ---- decorating again ----

	/**
	 * Gives this decoration to a new parent: equations that the new parent supplies come first,
	 * and the inherited attributes it leaves out keep their values here.
	 */
	@Override
	public DecoratedNode decorate(final DecoratedNode newParent, final Lazy[] inh) {
		if (inh == null || isEmpty(inh))
			return this;
		return new DecoratedNode(self, newParent, inh, this, originCtx);
	}

	public DecoratedNode decorate(final DecoratedNode newParent, final Lazy[] inh, final DecoratedNode newFallback, final boolean prodFwrd) {
		return decorate(newParent, inh);
	}

	private static boolean isEmpty(final Lazy[] inh) {
		for (final Lazy l : inh)
			if (l != null)
				return false;
		return true;
	}

	@Override
	public String toString() {
		return "decorated " + (self == null ? "<top>" : self.getName());
	}
}
