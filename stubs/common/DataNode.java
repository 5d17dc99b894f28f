// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import common.exceptions.SilverInternalError;

/**
 * A node of a data nonterminal: it has children and synthesized attributes, but no inherited
 * attributes, locals or forward of its own.
 */
public abstract class DataNode extends Node {
	protected DataNode() {
		super(false);
	}

	public int getNumberOfInhAttrs() {
		return 0;
	}

	public String getNameOfInhAttr(final int index) {
		throw new SilverInternalError("Data nonterminal " + getName() + " has no inherited attributes");
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return null;
	}

	public int getNumberOfLocalAttrs() {
		return 0;
	}

	public String getNameOfLocalAttr(final int index) {
		throw new SilverInternalError("Data production " + getName() + " has no locals");
	}

	public Lazy getLocal(final int index) {
		return null;
	}

	public Lazy getLocalDecSite(final int index) {
		return null;
	}

	public boolean getLocalIsForward(final int index) {
		return false;
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return null;
	}

	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Data production " + getName() + " does not forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return null;
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
}
