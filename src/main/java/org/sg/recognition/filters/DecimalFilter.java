/*
 * Converts every feature of a pattern to a Double, parsing strings and widening other numbers, and
 * keeps the pattern's class.
 */
package org.sg.recognition.filters;

import org.sg.recognition.ItemFilter;
import org.sg.recognition.Pattern;
import org.sg.recognition.exceptions.FilterException;

/**
 * <p>
 * Filter that transforms the numeric features to Double format.
 * </p>
 */
public class DecimalFilter extends Filter implements ItemFilter
{
	/**
	 * Constructor.
	 */
	public DecimalFilter()
	{
		super("Decimal Item Filter");
	}
	
	/**
	 * Filter an item.
	 */
	public Pattern<Double> filterItem(Pattern pattern) throws FilterException
	{
		Pattern<Double> filtered = new Pattern<Double>();

		int index = 0;
		
		for(Object feature:pattern.getFeatures())
		{
			try
			{
				// Strings are parsed as decimal text; any other feature must be a Number, or the
				// cast fails.
				if(feature instanceof String)
					filtered.addFeature(Double.parseDouble(feature.toString()));
				else
					filtered.addFeature(((Number)feature).doubleValue());
			}
			catch(Exception e)
			{
				// Reports the target type, the failing value and its zero-based position.
				throw new FilterException("double",feature,index,e);
			}
			
			index++;
		}
		
		filtered.setClase(pattern.getClase());

		return filtered;
	}
}
