package org.sg.recognition.utils;

import java.util.ArrayList;
import java.util.List;

import org.sg.recognition.Pattern;

/**
 * <p>
 * This class contains a list of patterns that represent a partition.
 * </p>
 */
public class Partition
{
	/** List of patterns. */
	private List<Pattern> patterns = new ArrayList<Pattern>();
	
	/**
	 * Get the entire partition.
	 * @return Entire partition.
	 */
	public List<Pattern> getPatterns()
	{
		return patterns;
	}
	
	/**
	 * Get the partition in a range.
	 * @param from Start range.
	 * @param to End range.
	 * @return List of patterns.
	 */
	public List<Pattern> getSubPartition(int from, int to)
	{
		return patterns.subList(from, to);
	}

	/**
	 * Set the partition of patterns.
	 * @param patterns List of patterns.
	 */
	public void setPatterns(List<Pattern> patterns)
	{
		this.patterns = patterns;
	}
	
	/**
	 * Get an specific pattern.
	 * @param index Index in the list.
	 * @return Pattern.
	 */
	public Pattern<?> get(int index)
	{
		return patterns.get(index);
	}
	
	/**
	 * Add a pattern to the current list.
	 * @param pattern New pattern
	 */
	public void addPattern(Pattern<?> pattern)
	{
		patterns.add(pattern);
	}
	
	/**
	 * Add patterns to the current partition.
	 * @param patterns Set of patterns.
	 */
	public void addPatterns(List<Pattern> patterns)
	{
		this.patterns.addAll(patterns);
	}
	
	/**
	 * Get the size of the current partition.
	 * @return Number of patterns.
	 */
	public int size()
	{
		return patterns.size();
	}
}
