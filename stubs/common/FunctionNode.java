// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import common.exceptions.SilverInternalError;

/**
 * A function application. It is decorated only to give its locals a context; it has no
 * attributes, forward or annotations.
 */
public abstract class FunctionNode extends Node {
	protected FunctionNode() {
		super(false);
	}

	public int getNumberOfInhAttrs() {
		return 0;
	}

	public String getNameOfInhAttr(final int index) {
		throw new SilverInternalError("Function " + getName() + " has no inherited attributes");
	}

	public int getNumberOfSynAttrs() {
		return 0;
	}

	public String getNameOfSynAttr(final int index) {
		throw new SilverInternalError("Function " + getName() + " has no synthesized attributes");
	}

	public Lazy getSynthesized(final int index) {
		return null;
	}

	public Lazy getDefaultSynthesized(final int index) {
		return null;
	}

	public boolean getLocalIsForward(final int index) {
		return false;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Function " + getName() + " does not forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public TypeRep getType() {
		throw new SilverInternalError("Function " + getName() + " has no nonterminal type");
	}

	public String[] getAnnoNames() {
		return new String[0];
	}

	public Object getAnno(final String name) {
		throw new SilverInternalError("Invalid annotation " + name);
	}

	public RTTIManager.Prodleton<? extends Node> getProdleton() {
		throw new SilverInternalError("Function " + getName() + " is not a production");
	}
}
