/*
 * Runs each validation method with the mNN classifier over a data set whose two classes lie far
 * apart, and expects every result to be perfect. The validate helper sets the algorithm and data
 * set, runs validate and returns getResults, the order the methods need. The last test uses a
 * supplied test set with known mistakes to check how the hit rate and both rates are counted.
 */
package org.sg.recognition.validations;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.sg.recognition.DataSet;
import org.sg.recognition.Metrics;
import org.sg.recognition.Pattern;
import org.sg.recognition.ValidationMethod;
import org.sg.recognition.classifiers.mNN;

public class ValidationsTest
{
	private static Pattern<Double> pattern(int clase, double feature)
	{
		Pattern<Double> pattern = new Pattern<Double>(new Double[]{feature});
		pattern.setClase(clase);
		return pattern;
	}
	
	/**
	 * Ten patterns of the negative class 0 near 0, ten of the positive class 1 near 100.
	 */
	private static DataSet<Double> separable()
	{
		List<Pattern<Double>> patterns = new ArrayList<Pattern<Double>>();
		for(int i=0;i < 10;i++)
		{
			// The classes are interleaved: class 0 takes 0..9 and class 1 takes 100..109.
			patterns.add(pattern(0, i));
			patterns.add(pattern(1, 100 + i));
		}
		DataSet<Double> dataSet = new DataSet<Double>("separable");
		dataSet.setInstances(patterns);
		dataSet.setClassNegative(0);
		dataSet.setClassPositive(1);
		return dataSet;
	}
	
	private static List<Metrics> validate(ValidationMethod validation)
	{
		validation.setAlgorithm(new mNN());
		validation.setDataSet(separable());
		validation.validate();
		return validation.getResults();
	}
	
	private static void assertAllRight(List<Metrics> results, int size)
	{
		assertEquals(size, results.size());
		for(Metrics result:results)
		{
			// Performance is checked as a fraction of 1, not a percentage; a true-positive rate of
			// 1 means no false negatives, and a false-positive rate of 0 means no false positives.
			assertEquals(1.0, result.getPerformance(), 1e-9);
			assertEquals(1.0, result.getRvp(), 1e-9);
			assertEquals(0.0, result.getRfp(), 1e-9);
		}
	}
	
	@Test
	public void holdOut()
	{
		// A hold-out run gives a single result.
		assertAllRight(validate(new HoldOutValidation(70)), 1);
	}
	
	@Test
	public void kFoldCrossAfterSetK()
	{
		KFoldCrossValidation validation = new KFoldCrossValidation(2);
		// The 2 from the constructor is replaced, since five results are expected.
		validation.setK(5);
		assertAllRight(validate(validation), 5);
		// ten patterns of a class in six folds: each fold still gets one or two
		validation.setK(6);
		assertAllRight(validate(validation), 6);
	}
	
	@Test
	public void leaveOneOut()
	{
		// Leave-one-out also gives a single result, not one per pattern.
		assertAllRight(validate(new LeaveOneOutValidation()), 1);
	}
	
	@Test
	public void metricsValidatedTwice()
	{
		MetricsValidation validation = new MetricsValidation();
		// The first run's results are dropped; the second run on the same object must still give
		// exactly one result, so earlier results do not pile up.
		validate(validation);
		assertAllRight(validate(validation), 1);
	}
	
	@Test
	public void suppliedSetCountsHitsAndRates()
	{
		// two true negatives, a true positive, a false negative (1 near 0) and a false positive (0 near 100)
		DataSet<Double> supplied = new DataSet<Double>("supplied");
		// 3.2 of class 1 is nearest the training pattern at 3 (class 0), and 103.2 of class 0 is
		// nearest 103 (class 1).
		supplied.setInstances(Arrays.asList(pattern(0, 1.2), pattern(0, 2.2), pattern(1, 101.2), pattern(1, 3.2), pattern(0, 103.2)));
		
		List<Metrics> results = validate(new SuppliedSetValidation(supplied));
		assertEquals(1, results.size());
		// Three hits of five give 0.6; the rates are 1 / (1 + 1) = 0.5 and 1 / (1 + 2) = 1/3.
		assertEquals(0.6, results.get(0).getPerformance(), 1e-9);
		assertEquals(0.5, results.get(0).getRvp(), 1e-9);
		assertEquals(1.0 / 3, results.get(0).getRfp(), 1e-9);
	}
}
