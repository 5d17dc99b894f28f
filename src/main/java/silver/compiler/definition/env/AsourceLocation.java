package silver.compiler.definition.env;

/**
 * A node that carries the annotation silver:compiler:definition:env:sourceLocation.
 */
public interface AsourceLocation {
	/**
	 * Each implementing node returns its own sourceLocation annotation value as an NLocation.
	 */
	public silver.core.NLocation getAnno_silver_compiler_definition_env_sourceLocation();
}
