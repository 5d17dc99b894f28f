// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * An attribute equation: a value computed on demand in the context of a decorated node.
 */
public abstract class Lazy {
	public abstract Object eval(DecoratedNode context);
}
