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
	/** Decimals of the longest value in the last list filtered. */
	private int scale;
	
	/**
	 * Constructor.
	 */
	public IntegerFilter()
	{
		super("Integer Filter");
	}
	
	/**
	 * Filter a list of patterns.
	 * <p>
	 * Every value keeps as many decimals as the longest value of the list.
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	public List<Pattern> filterList(List<Pattern> patterns) throws FilterException
	{
		List<Pattern> filteredList = new ArrayList<Pattern>();

		// The scale is reset for each list and kept, so later single-item calls line up with this
		// list.
		scale = 0;
		for(Pattern<Double> pattern:patterns)
			for(Double feature:pattern.getFeatures())
				scale = Math.max(scale, new BigDecimal(feature.toString()).scale());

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
	 * <p>
	 * Every value keeps the decimals of the longest value of the item or of the last list filtered.
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	public Pattern<Long> filterItem(Pattern pattern) throws FilterException
	{
		Pattern<Long> filtered = new Pattern<Long>();
		Pattern<Double> doublePattern = pattern;
		
		// An item never uses fewer decimals than the last list, but may use more if its own values
		// are longer.
		int decimals = scale;
		for(Double feature:doublePattern.getFeatures())
			decimals = Math.max(decimals, new BigDecimal(feature.toString()).scale());
		
		for(Double feature:doublePattern.getFeatures())
		{
			BigDecimal bd = new BigDecimal(feature.toString());
			// Shifts every value by the same number of decimals. For example, 1.5 and 2.25 give
			// decimals 2, so they become 150 and 225. The whole doubles 2.0 and 3.0 become 20 and
			// 30.
			bd = bd.scaleByPowerOfTen(decimals);
			filtered.addFeature(bd.longValue());
		}
		
		filtered.setClase(pattern.getClase());
		
		return filtered;
	}
}
