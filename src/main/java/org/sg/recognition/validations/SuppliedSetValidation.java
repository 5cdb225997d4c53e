/*
 * Trains the configured algorithm on every instance of the validation's own data set, then scores
 * it once against a separately supplied test set and stores a single Metrics entry. For a
 * classifier the score is accuracy plus true/false positive and negative counts. For a recuperator
 * it is how many patterns come back equal to the input.
 */
package org.sg.recognition.validations;

import java.util.List;

import org.sg.recognition.Algorithm;
import org.sg.recognition.Classifier;
import org.sg.recognition.DataSet;
import org.sg.recognition.Metrics;
import org.sg.recognition.Pattern;
import org.sg.recognition.Recuperator;
import org.sg.recognition.ValidationMethod;

/**
 * No necesitamos realizar validación, ya tenemos un conjunto de patrones de prueba
 */
public class SuppliedSetValidation extends ValidationMethod {

	/**
	 * Holds the test patterns only; they are never passed to train.
	 */
	private DataSet suppliedSet;
	
	/**
	 * Este elemento debe estar formado por un conjunto de patrones de test en
	 * su interior
	 * 
	 * @param suppliedSet
	 */
	public SuppliedSetValidation(DataSet suppliedSet){
		this.suppliedSet = suppliedSet;
	}
	
	@Override
	public void validate() {
		DataSet dataSet = getDataSet();
		Algorithm algorithm = getAlgorithm();
		
		algorithm.setTrainPatterns(dataSet.getInstances());
		algorithm.train();
	
		// Clears earlier results so that the list holds only this run's Metrics.
		clearResults();
		
		Metrics result = new Metrics();
		int vp = 0, fp =0, fn = 0, vn = 0;
		
		double performance = 0;
		
		// This is an unchecked cast of the supplied set's instances to Double patterns.
		for (Pattern<Double> p: (List<Pattern<Double>>) suppliedSet.getInstances()){
			if ( algorithm instanceof Classifier ) {
			    int classCalculated = ((Classifier)algorithm).classify(p);
			    int classReal = p.getClase();
			    
			    if ( classCalculated == classReal )
			    	performance++;
				
				// The counts use the positive and negative class codes of the training data set. A
				// pattern whose real or predicted class is neither code still affects performance,
				// but none of the four counts.
				if ( classCalculated == dataSet.getClassPositive() && classReal == dataSet.getClassPositive() )
					vp++;
				else if ( classCalculated == dataSet.getClassPositive() && classReal == dataSet.getClassNegative() )
					fp++;
				else if ( classCalculated == dataSet.getClassNegative() && classReal == dataSet.getClassNegative() )
					vn++;
				else if ( classCalculated == dataSet.getClassNegative() && classReal == dataSet.getClassPositive() )
					fn++;
            } else if ( algorithm instanceof Recuperator ) {
            	Pattern<Double> recovered = ((Recuperator)algorithm).recover(p);
            	if ( recovered.equals(p) )
            		performance++;
            }
		}
		
		// This is the fraction correct, e.g. 7 right out of 10 gives 0.7. An empty supplied set
		// gives NaN, because performance is a double. An algorithm that is neither type scores 0.
		result.setPerformance( performance / suppliedSet.getInstances().size() );
		result.setFn(fn);
		result.setVn(vn);
		result.setFp(fp);
		result.setVp(vp);
		
		addResult(result);
	}
}
