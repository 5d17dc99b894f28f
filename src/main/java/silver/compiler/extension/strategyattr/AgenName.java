package silver.compiler.extension.strategyattr;

import common.StringCatter;

/**
 * Annotation genName: the name generated for a strategy expression.
 */
public interface AgenName {
	/**
	 * Gives the genName annotation that every strategy expression carries.
	 */
	public StringCatter getAnno_silver_compiler_extension_strategyattr_genName();
}
