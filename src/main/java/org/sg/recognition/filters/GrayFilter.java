package org.sg.recognition.filters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.sg.recognition.ItemFilter;
import org.sg.recognition.ListFilter;
import org.sg.recognition.Pattern;
import org.sg.recognition.exceptions.FilterException;

/**
 * <p>
 * Filter that transforms from decimal data to binary format using a Gray-code sequence.
 * </p>
 */
public class GrayFilter extends Filter implements ListFilter, ItemFilter
{
	/** Indicates the fixed or dynamic length.  */
	private boolean fixed = false;
	
	/** Bits by feature. */
	private Integer[] bits;
	
	/**
	 * Constructor.
	 */
	public GrayFilter()
	{
		super("Binary Gray-Code Filter");
	}
	
	/**
	 * Filter a list of patterns.
	 */
	@SuppressWarnings("unchecked")
	public List<Pattern> filterList(List<Pattern> patterns) throws FilterException
	{
		List<Pattern> filteredList = new ArrayList<Pattern>();
		
		int index = 0;
		bits = new Integer[patterns.get(0).size()];
		
		Arrays.fill(bits,1);
		
		for(Pattern<Long> pattern:patterns)
		{
			index = 0;
			
			for(Long feature:pattern.getFeatures())
			{
				int neededBits = (int)Math.ceil(Math.log(feature + 1)/Math.log(2));
				bits[index] = Math.max(bits[index], neededBits);
				
				index++;
			}
		}
		
		if(isFixed())
		{
			int max = Collections.max(Arrays.asList(bits));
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
			String binary = String.format("%"+bits[index]+"s", Long.toBinaryString(feature >> 1 ^ feature)).replace(' ', '0');
			
			char[] chars = binary.toCharArray();
			
			for(Character c:chars)
				filtered.addFeature(Integer.parseInt(c + ""));
			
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
	public Integer[] getBits()
	{
		return bits;
	}

	/**
	 * Set the bits by feature. 
	 * @param bits Bits by feature.
	 */
	public void setBits(Integer[] bits)
	{
		this.bits = bits;
	}
}
