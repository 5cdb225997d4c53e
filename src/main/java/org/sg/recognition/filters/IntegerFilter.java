package org.sg.recognition.filters;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.sg.recognition.ItemFilter;
import org.sg.recognition.ListFilter;
import org.sg.recognition.Pattern;
import org.sg.recognition.exceptions.FilterException;

/**
 * <p>
 * Filter that transforms the numeric features to Long format.
 * </p>
 */
public class IntegerFilter extends Filter implements ListFilter, ItemFilter
{
	/**
	 * Constructor.
	 */
	public IntegerFilter()
	{
		super("Integer Filter");
	}
	
	/**
	 * Filter a list of patterns.
	 */
	@SuppressWarnings("unchecked")
	public List<Pattern> filterList(List<Pattern> patterns) throws FilterException
	{
		List<Pattern> filteredList = new ArrayList<Pattern>();

		for(Pattern<Double> pattern:patterns)
		{
			// Normalize decimal part		
			Pattern<Long> intPattern = filterItem(pattern);	
			filteredList.add(intPattern);
		}
		
		return filteredList;
	}

	/**
	 * Filter an item.
	 */
	@SuppressWarnings("unchecked")
	public Pattern<Long> filterItem(Pattern pattern) throws FilterException
	{
		Pattern<Long> filtered = new Pattern<Long>();
		Pattern<Double> doublePattern = pattern;
		
		for(Double feature:doublePattern.getFeatures())
		{
			BigDecimal bd = new BigDecimal(feature.toString());
			bd = bd.scaleByPowerOfTen(bd.scale());
			filtered.addFeature(bd.longValue());
		}
		
		filtered.setClase(pattern.getClase());
		
		return filtered;
	}
}
