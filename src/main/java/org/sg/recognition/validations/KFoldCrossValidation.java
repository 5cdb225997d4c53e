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
 * This class validate the algorithm using k-fold method.
 * This method partitions the original sample into k equal size subsamples.
 * Then it uses a single partition as validation data for testing the model,
 * and the remaining k-1 subsamples are used as training data.
 * The cross-validation process is then repeated k times, with each of the k subsamples used
 * exactly once as the validation data. The k results from the folds can then be averaged
 * (or otherwise combined) to produce a single performance.
 * </p>
 */
public class KFoldCrossValidation extends ValidationMethod
{
	/** Number of folds. */
	private int k;
	
	/** List of all folds. */
	private Partition[] folds;
	
	/** Training set.*/
	private List<Pattern>[] trainingSet;
	
	/** Testing set.*/
	private List<Pattern>[] testSet;
		
	/**
	 * Constructor.
	 * @param k Number of folds.
	 */
	public KFoldCrossValidation(int k)
	{
		setK(k);
	}
	
	/**
	 * Execute the validation process.
	 */
	public void validate()
	{
		Algorithm algorithm = getAlgorithm();

		DataSet dataSet = getDataSet();
		
		// Shuffles a copy so the data set's own order is kept.
		List<Pattern> random = new ArrayList<Pattern>(getDataSet().getInstances());
		
		// Randomize data set
		long seed = System.nanoTime();
		Collections.shuffle(random, new Random(seed));
		
		// Partition data set, taking into account the proportion of classes
		Map<Integer,Partition> clases = new HashMap<Integer,Partition>();
		// Patterns are grouped by class so each fold keeps roughly the class proportions.
		for(Pattern pattern:random)
		{
			int clase = pattern.getClase();
			if(!clases.containsKey(clase))
				clases.put(clase, new Partition());
			
			Partition partitionClass = clases.get(clase);
			partitionClass.addPattern(pattern);
		}
		
		/*
		 *  Execute the K-FOLD CROSS VALIDATION
		 */
		
		// Generate folds.
		
		for(int f=0;f < k;f++)
		{
			folds[f] = new Partition();
			
			for(Integer key:clases.keySet())
			{
				Partition partitionClass = clases.get(key);
				
				int sizePartition = partitionClass.size();
				// Integer split of each class. For example, 10 patterns and k = 3 give [0,3),
				// [3,6) and [6,10). Every pattern lands in exactly one fold. A class with fewer
				// than k patterns is missing from some folds.
				int fromIndex = f*sizePartition/k;
				int toIndex =(f+1)*sizePartition/k;
				
				folds[f].addPatterns(partitionClass.getSubPartition(fromIndex, toIndex));
			}
		}
		
		// Cleared first, so the results hold exactly the k entries from this run.
		clearResults();

		// Execute the k-fold cross-validation
		for(int foldIndex=0;foldIndex < k;foldIndex++)
		{
			Metrics result = new Metrics();
			
			testSet[foldIndex] = folds[foldIndex].getPatterns();
			trainingSet[foldIndex] = new ArrayList<Pattern>();
			
			for(int ft=0;ft < k;ft++)
				if(ft != foldIndex)
					trainingSet[foldIndex].addAll(folds[ft].getPatterns());

			double performance = 0.0;
			int vp = 0, fp = 0, fn = 0, vn = 0;
			
			// Train the algorithm
			algorithm.setTrainPatterns(trainingSet[foldIndex]);
			// The same algorithm instance is retrained from scratch for each fold.
			algorithm.train();
			
			for(Pattern p:testSet[foldIndex])
			{
				if(algorithm instanceof Classifier)
				{
					int classCalculated = ((Classifier)algorithm).classify(p);
					int classReal = p.getClase();
					
					if(classCalculated == classReal)
			        	performance += 1.0;
			        
					// Only predictions and real classes equal to the positive or negative class
					// are counted. Any other class goes into none of the four counts.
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
					
					// Counts as correct only when the recovered pattern equals the input.
					if(recovered.equals(p))
						performance += 1.0;
				}
			}

			// Update the performance
			result.setPerformance(performance/testSet[foldIndex].size());
			result.setFn(fn);
			result.setVn(vn);
			result.setFp(fp);
			result.setVp(vp);
			
			addResult(result);
		}
	}

	/**
	 * Get the number of folds.
	 * @return Folds number.
	 */
	public int getK()
	{
		return k;
	}

	/**
	 * Set the number of folds.
	 * @param k Folds number.
	 */
	public void setK(int k)
	{
		// Reallocates all fold arrays. A negative k throws here, and k = 0 makes validate run no
		// folds.
		folds = new Partition[k];
		this.k = k;
		
		trainingSet = new List[k];
		testSet = new List[k];
	}
}
