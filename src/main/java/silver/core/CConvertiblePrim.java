package silver.core;

import common.NodeFactory;
import common.StringCatter;

/**
 * Type class silver:core:ConvertiblePrim: conversions of a primitive value.
 */
public interface CConvertiblePrim {
	/**
	 * Each member takes the value to convert as its only argument.
	 */
	public NodeFactory<StringCatter> getMember_toString();

	public NodeFactory<Integer> getMember_toInteger();

	public NodeFactory<Float> getMember_toFloat();
}
