// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * Something that a parent can decorate with inherited attribute equations.
 */
public interface Decorable {
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inheritedAttributes);
}
