package org.sg.recognition.filters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.sg.recognition.ItemFilter;
import org.sg.recognition.ListFilter;
import org.sg.recognition.Pattern;
import org.sg.recognition.exceptions.FilterException;
import org.sg.recognition.utils.Matrix;

/**
 * <p>
 * Filter that transforms from decimal data to binary one-hot format.
 * </p>
 */
public class BinaryHotFilter extends Filter implements ListFilter, ItemFilter
{
	/** Indicates the fixed or dynamic length.  */
	private boolean fixed = false;
	
	/** Maximum value (one-hot length) by feature. */
	private Long[] bits;
	
	/**
	 * Constructor.
	 */
	public BinaryHotFilter()
	{
		super("Binary One-Hot Filter");
	}
	
	/**
	 * Filter a list of patterns.
	 */
	@SuppressWarnings("unchecked")
	public List<Pattern> filterList(List<Pattern> patterns) throws FilterException
	{
		List<Pattern> filteredList = new ArrayList<Pattern>();
		
		int index = 0;
		// The array is sized from the first pattern, so an empty list throws. All patterns must
		// have the same number of features.
		bits = new Long[patterns.get(0).size()];
		
		// The minimum length is 1.
		Arrays.fill(bits,1L);
		
		for(Pattern<Long> pattern:patterns)
		{
			index = 0;
			
			for(Long feature:pattern.getFeatures())
			{
				// This array holds the largest value seen for each feature, not a bit count. That
				// value is later passed as the one-hot length.
				bits[index] = Math.max(bits[index], feature);
				
				index++;
			}
		}
		
		if(isFixed())
		{
			// In fixed mode every feature uses the largest value over all features.
			long max = Collections.max(Arrays.asList(bits));
			Arrays.fill(bits,max);
		}
	
		for(Pattern pattern:patterns)
		{
			Pattern filtered = filterItem(pattern);
			filteredList.add(filtered);
		}
		
		return filteredList;
	}
	
	/**
	 * Filter an element.
	 */
	@SuppressWarnings("unchecked")
	public Pattern<Integer> filterItem(Pattern pattern) throws FilterException
	{
		Pattern<Integer> filtered = new Pattern<Integer>();
		Pattern<Long> intPattern = pattern;
		
		int index = 0;
		
		for(Long feature:intPattern.getFeatures())
		{
			// The length and the value are narrowed with intValue, so longs outside the int range
			// wrap.
			Integer[] oneHot = Matrix.oneHotI(bits[index].intValue(), feature.intValue());
			
			for(Integer c:oneHot)
				filtered.addFeature(c);
			
			index++;
		}
		
		filtered.setClase( pattern.getClase() );
		
		return filtered;
	}

	/**
	 * Get if is fixed or dynamic length.
	 * @return Is fixed?
	 */
	public boolean isFixed() 
	{
		return fixed;
	}

	/**
	 * Set if is fixed or dynamic length.
	 * @param fixed Is fixed?
	 */
	public void setFixed(boolean fixed)
	{
		this.fixed = fixed;
	}

	/**
	 * Get the bits by feature.
	 * @return Bits by feature.
	 */
	public Long[] getBits()
	{
		return bits;
	}

	/**
	 * Set the bits by feature. 
	 * @param bits Bits by feature.
	 */
	public void setBits(Long[] bits)
	{
		this.bits = bits;
	}
}
