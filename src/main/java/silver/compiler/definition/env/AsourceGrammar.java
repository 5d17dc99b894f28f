package silver.compiler.definition.env;

/**
 * A node that carries the annotation silver:compiler:definition:env:sourceGrammar.
 */
public interface AsourceGrammar {
	/**
	 * Each implementing node returns its own sourceGrammar annotation value as a StringCatter.
	 */
	public common.StringCatter getAnno_silver_compiler_definition_env_sourceGrammar();
}
