package org.sg.recognition.filters;

/**
 * <p>
 * Base class of the filters.
 * </p>
 */
public abstract class Filter
{
	/** Name of the filter. */
	private String name;
	
	/**
	 * Constructor.
	 * @param name Name of the filter.
	 */
	protected Filter(String name)
	{
		this.name = name;
	}
	
	/**
	 * Get the name of the filter.
	 * @return Name.
	 */
	public String getName()
	{
		return name;
	}
}
