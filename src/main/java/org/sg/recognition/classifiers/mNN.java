/*
 * Nearest-neighbour classifier: train copies the training patterns, and classify returns the class
 * of the stored pattern that euclidean.closestPattern picks for the input.
 */
package org.sg.recognition.classifiers;

import java.util.ArrayList;
import java.util.List;

import org.sg.recognition.AlgorithmInformation;
import org.sg.recognition.Classifier;
import org.sg.recognition.Pattern;

public class mNN extends Classifier<Double> {

    private List<Pattern> patterns = new ArrayList<>();

    private Euclidean euclidean = new Euclidean();

    public mNN() {
        super("mNN");
    }

    @Override
    public AlgorithmInformation getInformation() {
        AlgorithmInformation result = new AlgorithmInformation();
        result.setField(AlgorithmInformation.Field.AUTHOR, "T. Cover, P. Hart");
        result.setField(AlgorithmInformation.Field.YEAR, "1967");
        result.setField(AlgorithmInformation.Field.TITLE, "Nearest neighbor pattern classification");
        result.setField(AlgorithmInformation.Field.TYPE, AlgorithmInformation.Type.CLASSIFIER);
        result.setField(AlgorithmInformation.Field.CATEGORY, "Metrics");
        return result;
    }

    @Override
    public void train() {
        // Copying snapshots the list, so later changes to the training patterns need a new train
        // call; if none were set, the ArrayList constructor throws on null.
        this.patterns = new ArrayList<>(getTrainPatterns());
    }

    @Override
    public int classify(Pattern<Double> pattern) {
        // Before train runs, patterns is the empty list from the field initialiser.
        return this.euclidean.closestPattern(this.patterns, pattern).getClase();
    }
}
