// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

/**
 * A pattern-match body, evaluated in a context against one scrutinee.
 */
public interface PatternLazy<S, R> {
	R eval(DecoratedNode context, S scrutinee);
}
