package org.sg.recognition.filters;

import java.util.ArrayList;
import java.util.List;

import org.sg.recognition.ListFilter;
import org.sg.recognition.Pattern;
import org.sg.recognition.exceptions.FilterException;

/**
 * <p>
 * This filter shifts the decimal features so that the minimum value becomes 1,
 * rounding the result to two decimals.
 * </p>
 */
public class NormalizeFilter extends Filter implements ListFilter
{
    /**
     * Constructor.
     */
    public NormalizeFilter()
    {
        super("Normalizator Filter");
    }

    /**
     * Normalize a list of patterns.
     */
    @SuppressWarnings("unchecked")
    public List<Pattern> filterList(List<Pattern> patterns) throws FilterException {
        List<Pattern> filteredList = new ArrayList<Pattern>();
        double min = Double.MAX_VALUE;

        // Find minimum value
        for(Pattern pattern:patterns)
        {
            Pattern<Double> decimalPattern = pattern;

            for(Double feature:decimalPattern.getFeatures())
            {
                min = feature < min ? feature : min;
            }
        }

        // Substract minimum value
        for(Pattern<Double> pattern:patterns)
        {
            Pattern<Double> normalizedPattern = new Pattern<Double>();

            for(Double feature:pattern.getFeatures())
                normalizedPattern.addFeature(Math.round((feature - min + 1) * 100.0)/100.0);

            normalizedPattern.setClase( pattern.getClase() );

            filteredList.add(normalizedPattern);
        }

        return filteredList;
    }
}
