package org.sg.recognition.exceptions;

/**
 * <p>
 * Thrown when a filter cannot transform a feature of a pattern.
 * </p>
 */
public class FilterException extends Exception
{
	/**
	 * Constructor.
	 * @param type Type the value should become.
	 * @param value Value that could not be transformed.
	 * @param index Index of the feature in the pattern.
	 * @param cause Original error.
	 */
	public FilterException(String type, Object value, int index, Throwable cause)
	{
		super("Cannot transform the value '" + value + "' at index " + index + " to " + type, cause);
	}
}
