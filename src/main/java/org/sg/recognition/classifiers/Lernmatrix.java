/*
 * Classifies binary patterns with a matrix holding one integer row per class. train adds +1 to its
 * class's row for each feature equal to 1 and -1 for any other value; classify multiplies the
 * matrix by the pattern and picks the row with the highest score. train must run before classify.
 */
package org.sg.recognition.classifiers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.sg.recognition.AlgorithmInformation;
import org.sg.recognition.Classifier;
import org.sg.recognition.Pattern;
import org.sg.recognition.utils.Matrix;

public class Lernmatrix extends Classifier<Integer> {

    /**
     * Marks an active feature and is also the step added to or subtracted from M.
     */
    private static final int E = 1;

    private Integer[][] M;

    // class label of each row of M
    private List<Integer> clases;

    public Lernmatrix() {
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
            Pattern<Integer> pattern = train.get(ti);
            int clazz = pattern.getClase();
            classInfo.put(clazz, E);
        }
        int m = classInfo.size();
        // Row order of M follows this list, which takes the HashMap key order of the classes.
        this.clases = new ArrayList<Integer>(classInfo.keySet());
        // The first training pattern sets the row width.
        int n = train.get(0).size();
        //initialize M with 0 vector as default value
        this.M = Matrix.fill(m, n, 0);
        //compute M
        for (int t = 0; t < p; t++) {
            Pattern<Integer> pattern = train.get(t);
            for (int i = 0; i < pattern.size(); i++) {
                // Example: class 2 trained with [1,0,1] and [1,1,0] gives row [2,0,0].
                this.M[this.clases.indexOf(pattern.getClase())][i] += pattern.getFeatureAt(i) == E ? E : -E;
            }
        }
    }

    @Override
    public int classify(Pattern<Integer> pattern) {
        // calc y
        Integer[][] xM = Matrix.trans(new Integer[][]{pattern.getFeaturesAsVector()});
        Integer[][] yM = Matrix.mult(this.M, xM);

        // get maximum value of y
        double max = -Double.MAX_VALUE;
        for (int i = 0; i < yM.length; i++) {
            if (yM[i][0] > max) {
                max = yM[i][0];
            }
        }
        // Example: rows [2,0,0] and [0,-2,2] with x = [1,0,1] both score 2, a tie, so -1 is
        // returned; x = [1,0,0] scores 2 and 0 and picks the first row's class.
        int result = -1;
        // verify only one maximum value
        int count = 0;
        for (int j = 0; j < yM.length; j++) {
            if (yM[j][0] == max) {
                yM[j][0] = E;
                result = this.clases.get(j);
                count++;
            } else {
                yM[j][0] = 0;
            }
        }
        // module unique return
        if (count > 1) {
            result = -1;
        }

        return result;
    }
}
