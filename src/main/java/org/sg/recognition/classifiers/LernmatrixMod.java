/*
 * Classifies patterns of whole numbers with a BigDecimal matrix holding one row per class. train
 * builds each cell from the feature values seen at that position for the class. classify divides
 * each cell by the new pattern's value and scores a row by how far the quotients are from whole
 * numbers. train must run before classify.
 */
package org.sg.recognition.classifiers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.sg.recognition.AlgorithmInformation;
import org.sg.recognition.Classifier;
import org.sg.recognition.Pattern;
import org.sg.recognition.utils.Matrix;

public class LernmatrixMod extends Classifier<Long> {

    private BigDecimal[][] M;

    // class label of each row of M
    private List<Integer> clases;

    public LernmatrixMod() {
        super("Lernmatrix");
    }

    @Override
    public AlgorithmInformation getInformation() {
        AlgorithmInformation result = new AlgorithmInformation();
        return result;
    }

    @Override
    public void train() {
        List<Pattern> train = getTrainPatterns();
        // get M size
        int p = train.size();
        Map classInfo = new HashMap<>();
        for (int ti = 0; ti < p; ti++) {
            Pattern<Long> pattern = train.get(ti);
            int clazz = pattern.getClase();
            classInfo.put(clazz, 1);
        }
        int m = classInfo.size();
        // Row order of M follows this list, taken from the HashMap key order of the classes.
        this.clases = new ArrayList<Integer>(classInfo.keySet());
        int n = train.get(0).size();
        //initialize M with 1 as default value
        this.M = Matrix.fill(m, n, BigDecimal.ONE);
        //compute M
        for (int t = 0; t < p; t++) {
            Pattern<Long> pattern = train.get(t);
            int row = this.clases.indexOf(pattern.getClase());
            for (int i = 0; i < pattern.size(); i++) {
                BigDecimal current = new BigDecimal(pattern.getFeatureAt(i));
                // A value is multiplied in only if the cell isn't already a multiple of it:
                // feature values 2, 3, 2 take a cell from 1 to 2 to 6 and leave it at 6. A zero
                // feature throws ArithmeticException.
                if (this.M[row][i].remainder(current).intValue() != 0) {
                    this.M[row][i] = this.M[row][i].multiply(current);
                }
            }
        }
    }

    @Override
    public int classify(Pattern<Long> pattern) {
        int clazz = -1;
        double[] decimals = new double[this.M.length];
        for (int i = 0; i < this.M.length; i++) {
            double decimal = 0;
            for (int j = 0; j < M[0].length; j++) {
                // Quotients keep 10 decimal places; a zero feature in the pattern throws
                // ArithmeticException.
                BigDecimal division = this.M[i][j].divide(new BigDecimal(pattern.getFeatureAt(j)), 10, RoundingMode.HALF_UP);
                BigDecimal remainder = division.remainder(BigDecimal.ONE);
                System.out.println(division.toPlainString());
                // Only the fractional part counts, so a feature that divides the cell adds 0:
                // cells 6 and 5 with x = 3 add 0 and 0.6666666667, so the first row scores lower.
                decimal += remainder.doubleValue();
            }
            decimals[i] = decimal;
        }
        // the class whose remainders sum to the least, -1 when that least value is shared
        double min = Double.MAX_VALUE;
        for (int i = 0; i < decimals.length; i++) {
            if (decimals[i] < min) {
                min = decimals[i];
                clazz = this.clases.get(i);
            } else if (decimals[i] == min) {
                // A tie sets -1, but a later, lower sum still replaces it.
                clazz = -1;
            }
        }

        return clazz;
    }
}
