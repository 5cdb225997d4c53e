package org.sg.recognition.validations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.sg.recognition.Algorithm;
import org.sg.recognition.Classifier;
import org.sg.recognition.DataSet;
import org.sg.recognition.Metrics;
import org.sg.recognition.Pattern;
import org.sg.recognition.Recuperator;
import org.sg.recognition.ValidationMethod;
import org.sg.recognition.utils.Partition;

/**
 * <p>
 * This class validate the algorithm using hold-out method.
 * This method uses two sets of data to
 * calculate the performance of the algorithms, the training set and testing set.
 * Generally, the most common proportions are 70/30 (70% training 30% testing).
 * </p>
 */
public class HoldOutValidation extends ValidationMethod
{
	/** Percent of training set.*/
	private int trainingPercent = 70;
	
	/**
	 * Constructor.
	 * @param trainingPercent Training set percent.
	 */
	public HoldOutValidation(int trainingPercent)
	{
		this.trainingPercent = trainingPercent;
	}
	
	/**
	 * Execute the validation process.
	 */
	public void validate()
	{
		Algorithm algorithm = getAlgorithm();		
		DataSet dataSet = getDataSet();
		
		List<Pattern> random = new ArrayList<Pattern>(getDataSet().getInstances());
		
		// Randomize data set
		long seed = System.nanoTime();
		Collections.shuffle(random, new Random(seed));
		
		// Partition data set, taking into account the proportion of classes
		Map<Integer,Partition> clases = new HashMap<Integer,Partition>();
		for(Pattern pattern:random)
		{
			int clase = pattern.getClase();
			if(!clases.containsKey(clase))
				clases.put(clase, new Partition());
			
			Partition partitionClass = clases.get(clase);
			partitionClass.addPattern(pattern);
		}
		
		// Generate training and testing set based on the class proportion.
		List<Pattern> trainingSet = new ArrayList<Pattern>();
		List<Pattern> testSet = new ArrayList<Pattern>();
		for(Integer clase:clases.keySet())
		{
			Partition partition = clases.get(clase);
			
			int trainSize = (int)(partition.size()*(trainingPercent/100.0));
			
			for(int i=0;i < trainSize;i++)
				trainingSet.add(partition.get(i));
			
			for(int i=trainSize;i<partition.size();i++)
				testSet.add(partition.get(i));
		}
		
		clearResults();
		
		Metrics result = new Metrics();
		double performance = 0.0;		
		int vp = 0, fp = 0, fn = 0, vn = 0;

		// Train the algorithm
		algorithm.setTrainPatterns(trainingSet);
		algorithm.train();	

		// Execute the testing test
		for(Pattern p:testSet)
		{
			if(algorithm instanceof Classifier)
			{
				int classCalculated = ((Classifier)algorithm).classify(p);
				int classReal = p.getClase();
				
				if(classCalculated == classReal)
		        	performance += 1.0;
		        
				if(classCalculated == dataSet.getClassPositive() && classReal == dataSet.getClassPositive())
		        	vp++;
		        else if(classCalculated == dataSet.getClassPositive() && classReal == dataSet.getClassNegative())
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
		
		// Calculate metrics
		result.setPerformance(performance/testSet.size());
		result.setFn(fn);
		result.setVn(vn);
		result.setFp(fp);
		result.setVp(vp);
		
		addResult(result);
	}

	/**
	 * Get the training percentage.
	 * @return Training set percent.
	 */
	public int getTrainingPercent() 
	{
		return trainingPercent;
	}

	/**
	 * Set the training percentage.
	 * @param trainingPercent Training set percent.
	 */
	public void setTrainingPercent(int trainingPercent)
	{
		this.trainingPercent = trainingPercent;
	}
}
