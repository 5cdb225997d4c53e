/*
 * Loads the iris ARFF file and marks class 1 as positive and class 0 as negative. For each listed
 * algorithm it repeats ten-fold cross-validation and prints the averaged accuracy, rvp and rfp
 * after every repetition. init must run before evaluate, because evaluate reads the loaded data
 * set.
 */
package test;

import java.util.List;

import org.sg.recognition.Algorithm;
import org.sg.recognition.ArffParser;
import org.sg.recognition.DataSet;
import org.sg.recognition.Metrics;
import org.sg.recognition.Parser;
import org.sg.recognition.ValidationMethod;
import org.sg.recognition.classifiers.mNN;
import org.sg.recognition.validations.KFoldCrossValidation;

public class EuclideanTest {
	
	private static final String FILE = "./banks/iris.arff";
	private static final int CPOSITIVE = 1;
	private static final int CNEGATIVE = 0;
	/**
	 * A single static mNN instance is reused by every evaluate call.
	 */
	private static final Algorithm[] algorithms = new Algorithm[]{
			new mNN()
		};

	private DataSet dataSet;
	
	public void init(){
		Parser<Double> parser = new ArffParser<Double>(FILE);
		dataSet = parser.parse();
		dataSet.setClassNegative(CNEGATIVE);
		dataSet.setClassPositive(CPOSITIVE);
	}
	
	public void evaluate(Algorithm algoritmo, int nTest){
		// The same ten-fold validator is reused for all nTest repetitions.
		ValidationMethod kfoldcross = new KFoldCrossValidation(10);
		kfoldcross.setDataSet(dataSet);
		kfoldcross.setAlgorithm(algoritmo);
		
		for(int n = 0; n < nTest; n++){
			kfoldcross.validate();
			
			double performance = 0, rvp = 0, rfp = 0;
			
			List<Metrics> results = kfoldcross.getResults();
			for (int i = 0; i < results.size(); i++){
				Metrics result = results.get(i);
				
				// Each fold's accuracy is turned into a percentage before averaging, e.g. folds at
				// 0.9 and 1.0 give (90 + 100) / 2 = 95.0. rvp and rfp stay unscaled.
				performance += result.getPerformance() * 100;
				rvp         += result.getRvp();
				rfp 		+= result.getRfp();
			}
			// An empty result list makes these divisions yield NaN.
			performance /= results.size();
			rvp 		/= results.size();
			rfp			/= results.size();
			
			System.out.printf("per: %.4f, rvp: %.4f, rfp: %.4f <-- %s\n", performance, rvp, rfp, algoritmo.getName());
		}
		System.out.println("===================================");
	}

	public static void main(String[] args) {
		EuclideanTest test = new EuclideanTest();
		test.init();

		int tests = 10;
		
		for (Algorithm algorithm: algorithms)
			test.evaluate(algorithm, tests);
	}
}
