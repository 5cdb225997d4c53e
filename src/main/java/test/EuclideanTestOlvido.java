/*
 * Loads a data set from a fixed file, trains each listed algorithm on all its instances, then
 * prints the share of those same training instances each classifier labels correctly.
 */
package test;

import org.sg.recognition.Algorithm;
import org.sg.recognition.ArffParser;
import org.sg.recognition.Classifier;
import org.sg.recognition.DataSet;
import org.sg.recognition.Parser;
import org.sg.recognition.Pattern;
import org.sg.recognition.classifiers.mNN;

public class EuclideanTestOlvido {
	
	private static final String FILE = "./banks/testiris.csv";
	private static final int CPOSITIVE = 1;
	private static final int CNEGATIVE = 0;
	private static final Algorithm[] algorithms = new Algorithm[]{
			new mNN()
		};

	private DataSet<Double> dataSet;
	
	public void init(){
		Parser<Double> parser = new ArffParser<Double>(FILE);
		dataSet = parser.parse();
		dataSet.setClassNegative(CNEGATIVE);
		dataSet.setClassPositive(CPOSITIVE);
	}
	
	public void evaluate(Algorithm algoritmo){
		algoritmo.setTrainPatterns(dataSet.getInstances());
		algoritmo.train();
		
		int aciertos = 0;
		for (Pattern<Double> p: dataSet.getInstances()){
			// An algorithm that is not a Classifier scores no hits, so it prints 0.0000.
			if (algoritmo instanceof Classifier){
				int clazz = ((Classifier)algoritmo).classify(p);
				
				if (clazz == p.getClase())
					aciertos++;
			}
			
		}
		// For example, 140 hits out of 150 instances prints 0.9333. An empty data set gives NaN.
		System.out.printf("Olvido: %.4f <-- %s\n", (double)aciertos / dataSet.getInstances().size(), algoritmo.getName());
	}

	public static void main(String[] args) {
		EuclideanTestOlvido test = new EuclideanTestOlvido();
		// Must run before evaluate, which needs the parsed data set.
		test.init();

		for (Algorithm algorithm: algorithms)
			test.evaluate(algorithm);
	}
}
