/*
 * Trains each listed algorithm on the full iris data set and classifies one hand-built pattern
 * with four features. It prints nothing and does not check the predicted class. init must run
 * first to load the data set and set the class codes.
 */
package test;

import org.sg.recognition.Algorithm;
import org.sg.recognition.ArffParser;
import org.sg.recognition.Classifier;
import org.sg.recognition.DataSet;
import org.sg.recognition.Parser;
import org.sg.recognition.Pattern;
import org.sg.recognition.classifiers.mNN;

public class mNNTest {
	
	private static final String FILE = "./banks/iris.arff";
	private static final int CPOSITIVE = 1;
	private static final int CNEGATIVE = 0;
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
	
	public void evaluate(Algorithm algoritmo){
		algoritmo.setTrainPatterns(dataSet.getInstances());
		algoritmo.train();
		
		// The pattern is labelled class 0, but evaluate never compares that label. The predicted
		// class returned by classify is discarded. The cast throws ClassCastException for any
		// algorithm that is not a Classifier.
		Pattern<Double> p = new Pattern<Double>();
		p.addFeature(1.7); p.addFeature(3.0);
		p.addFeature(5.2); p.addFeature(0.3);
		p.setClase(0);
		
		((Classifier) algoritmo).classify(p);
	}

	public static void main(String[] args) {
		mNNTest test = new mNNTest();
		test.init();

		for (Algorithm algorithm: algorithms)
			test.evaluate(algorithm);
	}
}
