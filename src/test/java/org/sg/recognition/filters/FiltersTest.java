/*
 * Checks the filters on small patterns: DecimalFilter parses strings, IntegerFilter scales
 * decimals to whole numbers, NormalizeFilter shifts values, and BinaryFilter, GrayFilter and
 * BinaryHotFilter turn whole numbers into bits. The helper sets every pattern to class 1, so a
 * test can check that filtering keeps the class. The filterList cases show that one column's width
 * or scale is shared by all the patterns in the list.
 */
package org.sg.recognition.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.sg.recognition.Pattern;
import org.sg.recognition.exceptions.FilterException;

public class FiltersTest
{
	@SafeVarargs
	private static <T> Pattern<T> pattern(T... features)
	{
		Pattern<T> pattern = new Pattern<T>(features);
		pattern.setClase(1);
		return pattern;
	}
	
	@Test
	public void decimalFilterParsesEachFeature() throws FilterException
	{
		Pattern filtered = new DecimalFilter().filterItem(pattern("1.5", "2"));
		assertEquals(Arrays.asList(1.5, 2.0), filtered.getFeatures());
		assertEquals(1, filtered.getClase());
		
		FilterException e = assertThrows(FilterException.class, () -> new DecimalFilter().filterItem(pattern("1.5", "x")));
		// The index counts from 0, and "double" is the type the filter passes to FilterException.
		assertEquals("Cannot transform the value 'x' at index 1 to double", e.getMessage());
	}
	
	@Test
	public void integerFilterShiftsTheDecimalPoint() throws FilterException
	{
		// 1.5 has one decimal, so both values are multiplied by 10.
		assertEquals(Arrays.asList(15L, 20L), new IntegerFilter().filterItem(pattern(1.5, 2.0)).getFeatures());
		// every value keeps the decimals of the longest one, of the item and of the list
		assertEquals(Arrays.asList(150L, 125L, 1000000000L), new IntegerFilter().filterItem(pattern(1.5, 1.25, 1.0E7)).getFeatures());
		// With the list, the 1.25 of the second pattern sets the scale to 100 for both, so 1.5
		// becomes 150 here rather than the 15 it gives alone.
		List<Pattern> filtered = new IntegerFilter().filterList(Arrays.asList(pattern(1.5), pattern(1.25)));
		assertEquals(Arrays.asList(150L), filtered.get(0).getFeatures());
		assertEquals(Arrays.asList(125L), filtered.get(1).getFeatures());
	}
	
	@Test
	public void normalizeFilterMovesTheMinimumToOne() throws FilterException
	{
		// minimum 2.5: each value - 2.5 + 1
		List<Pattern> filtered = new NormalizeFilter().filterList(Arrays.asList(pattern(3.0, 5.5), pattern(4.0, 2.5)));
		// Pattern 0: 3.0 - 2.5 + 1 = 1.5 and 5.5 - 2.5 + 1 = 4.0; pattern 1: 4.0 gives 2.5 and 2.5
		// gives 1.0.
		assertEquals(Arrays.asList(1.5, 4.0), filtered.get(0).getFeatures());
		assertEquals(Arrays.asList(2.5, 1.0), filtered.get(1).getFeatures());
	}
	
	@Test
	public void binaryFilterPadsEachFeatureToItsWidestValue() throws FilterException
	{
		// feature 0 needs 2 bits (2 = 10), feature 1 needs 3 (5 = 101)
		List<Pattern> filtered = new BinaryFilter().filterList(Arrays.asList(pattern(1L, 5L), pattern(2L, 3L)));
		// 1 padded to 2 bits is 01 and 5 is 101.
		assertEquals(Arrays.asList(0, 1, 1, 0, 1), filtered.get(0).getFeatures());
		// 2 is 10 and 3, padded to 3 bits, is 011.
		assertEquals(Arrays.asList(1, 0, 0, 1, 1), filtered.get(1).getFeatures());
	}
	
	@Test
	public void grayFilterWritesTheGrayCode() throws FilterException
	{
		// gray(1) = 01, gray(5) = 111, gray(2) = 11, gray(3) = 010
		List<Pattern> filtered = new GrayFilter().filterList(Arrays.asList(pattern(1L, 5L), pattern(2L, 3L)));
		// The Gray code is x xor (x >> 1): 1 gives 1, written 01, and 5 xor 2 gives 7, written
		// 111, with the widths of the plain binary case.
		assertEquals(Arrays.asList(0, 1, 1, 1, 1), filtered.get(0).getFeatures());
		// 2 xor 1 gives 3 (11), and 3 xor 1 gives 2, padded to 010.
		assertEquals(Arrays.asList(1, 1, 0, 1, 0), filtered.get(1).getFeatures());
	}
	
	@Test
	public void binaryHotFilterWritesOneHotVectorsAsLongAsTheMaximum() throws FilterException
	{
		// maximum of feature 0 is 2, of feature 1 is 3
		List<Pattern> filtered = new BinaryHotFilter().filterList(Arrays.asList(pattern(1L, 3L), pattern(2L, 1L)));
		// Position v of a vector as long as the maximum is set: 1 of 2 gives 1,0 and 3 of 3 gives
		// 0,0,1.
		assertEquals(Arrays.asList(1, 0, 0, 0, 1), filtered.get(0).getFeatures());
		// 2 of 2 gives 0,1 and 1 of 3 gives 1,0,0.
		assertEquals(Arrays.asList(0, 1, 1, 0, 0), filtered.get(1).getFeatures());
	}
}
