package org.sg.recognition.validations;

import java.util.List;

import org.sg.recognition.Algorithm;
import org.sg.recognition.Classifier;
import org.sg.recognition.Metrics;
import org.sg.recognition.Pattern;
import org.sg.recognition.Recuperator;
import org.sg.recognition.ValidationMethod;

/**
 * <p>
 * This class calculates the metrics of the algorithm, training and testing on all instances.
 * For classification algorithms: accuracy and the counts of true/false positives and negatives.
 * For recovery algorithms: the rate of exactly recovered patterns.
 * </p>
 */
public class MetricsValidation extends ValidationMethod
{
	/**
	 * Constructor.
	 */
	public MetricsValidation()
	{

	}
	
	/**
	 * Validate the algorithm.
	 */
	public void validate()
	{
		clearResults();
		
		Metrics metrics = new Metrics();
		double performance = 0.0;
		int vp = 0, fp = 0, fn = 0, vn = 0;
		
		int classPositive = getDataSet().getClassPositive();
		int classNegative = getDataSet().getClassNegative();
		
		// Take all instances available
		List<Pattern> patterns = getDataSet().getInstances();
		
		Algorithm algorithm = getAlgorithm();
		algorithm.setTrainPatterns(patterns);
		algorithm.train();
		
		for(Pattern pattern:patterns)
		{
			if(algorithm instanceof Classifier)
			{
				int classCalculated = ((Classifier)algorithm).classify(pattern);
				int classReal = pattern.getClase();
				
				if(classCalculated == classReal)
					performance++;
				
				if(classCalculated == classPositive && classReal == classPositive)
					vp++;
				else if(classCalculated == classPositive && classReal == classNegative)
					fp++;
				else if(classCalculated == classNegative && classReal == classNegative)
					vn++;
				else if(classCalculated == classNegative && classReal == classPositive)
					fn++;
			}
			else if(algorithm instanceof Recuperator)
			{
				Pattern recuperated = ((Recuperator)algorithm).recover(pattern);
				
				if(recuperated.equals(pattern))
					performance++;
			}
		}
		
		metrics.setPerformance(performance/patterns.size());
		metrics.setFn(fn);
		metrics.setVn(vn);
		metrics.setFp(fp);
		metrics.setVp(vp);
		addResult(metrics);
	}
}
