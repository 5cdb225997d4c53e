package org.sg.recognition.validations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.sg.recognition.Algorithm;
import org.sg.recognition.Classifier;
import org.sg.recognition.DataSet;
import org.sg.recognition.Metrics;
import org.sg.recognition.Pattern;
import org.sg.recognition.Recuperator;
import org.sg.recognition.ValidationMethod;

/**
 * <p>
 * This class validate the algorithm using leave-one-out method.
 * This method is a particular case of the k-fold cross-validation method 
 * when k equals n.
 * In other words, for a set with n samples it uses one sample for testing 
 * and the remaining samples are used for training the algorithm, 
 * repeating this process n times. 
 * </p>
 */
public class LeaveOneOutValidation extends ValidationMethod
{
	/**
	 * Constructor.
	 */
	public LeaveOneOutValidation()
	{

	}
	
	/**
	 * Execute the validation process.
	 */
	public void validate()
	{
		Algorithm algorithm = getAlgorithm();
		DataSet dataSet = getDataSet();
		
		// Duplicate data set
		List<Pattern> random = new ArrayList<Pattern>(getDataSet().getInstances());
		
		// Randomize data set
		long seed = System.nanoTime();
		Collections.shuffle(random, new Random(seed));
		
		clearResults();
		
		Metrics result = new Metrics();
		double performance = 0.0;		
		int vp = 0, fp = 0, fn = 0, vn = 0;

		for(Pattern p:random)
		{
			List<Pattern> trainingSet = new ArrayList<Pattern>(random);
			trainingSet.remove(p);
			
			algorithm.setTrainPatterns(trainingSet);
			algorithm.train();
			
			if(algorithm instanceof Classifier)
			{
				int classCalculated = ((Classifier)algorithm).classify(p);
				int classReal = p.getClase();
				
				if(classCalculated  == classReal)
		        	performance += 1.0;
		        
				if(classCalculated  == dataSet.getClassPositive() && classReal == dataSet.getClassPositive())
		        	vp++;
		        else if(classCalculated  == dataSet.getClassPositive() && classReal == dataSet.getClassNegative())
		        	fp++;
		        else if(classCalculated == dataSet.getClassNegative() && classReal == dataSet.getClassNegative())
		        	vn++;
		        else if(classCalculated == dataSet.getClassNegative() && classReal == dataSet.getClassPositive())
		        	fn++;
			}
			else if(algorithm instanceof Recuperator)
			{
				Pattern recovered = ((Recuperator)algorithm).recover(p);
				
				if(recovered.equals(p))
					performance += 1.0;
			}
		}
		
		result.setPerformance(performance/random.size());
		result.setFn(fn);
		result.setVn(vn);
		result.setFp(fp);
		result.setVp(vp);
		addResult(result);
	}
}
