/*
 * Runs one ten-fold cross-validation of an mNN classifier on the mammographic masses file, with
 * class 1 as positive and class 0 as negative. It then prints each fold's metrics on its own line.
 * All the work happens in the constructor, so creating a Main runs the whole evaluation.
 */
package test;

import java.util.List;

import org.sg.recognition.ArffParser;
import org.sg.recognition.DataSet;
import org.sg.recognition.Metrics;
import org.sg.recognition.Parser;
import org.sg.recognition.ValidationMethod;
import org.sg.recognition.classifiers.mNN;
import org.sg.recognition.validations.KFoldCrossValidation;

public class Main {
	
	private static final String FILE = "./banks/mammographic_masses.csv";
	private static final int CPOSITIVE = 1;
	private static final int CNEGATIVE = 0;

	private ValidationMethod validationMethod = new KFoldCrossValidation(10);
	
	public Main() {
		MAM();
	}
	
	public void MAM(){
		// The comma-separated file is read through the ARFF parser.
		Parser<Double> parser = new ArffParser<Double>(FILE);
		DataSet<Double> dataSet = parser.parse();
		dataSet.setClassNegative(CNEGATIVE);
		dataSet.setClassPositive(CPOSITIVE);

		mNN algoritmo = new mNN();
		validationMethod.setAlgorithm(algoritmo);
		validationMethod.setDataSet(dataSet);
		validationMethod.validate();
		
		List<Metrics> results = validationMethod.getResults();
		for (int i = 0; i < results.size(); i++){
			Metrics result = results.get(i);
			
			// Performance is printed as a percentage, while rvp and rfp are printed unscaled.
			System.out.printf("%s --> per: %.4f, rvp: %.4f, rfp: %.4f\n", algoritmo.getName(), result.getPerformance() * 100, result.getRvp(), result.getRfp());
		}
	}

	public static void main(String[] args) {
		new Main();
	}
}
