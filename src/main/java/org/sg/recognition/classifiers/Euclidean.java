package org.sg.recognition.classifiers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.sg.recognition.AlgorithmInformation;
import org.sg.recognition.Classifier;
import org.sg.recognition.Pattern;
import org.sg.recognition.utils.Matrix;
import org.sg.recognition.utils.Partition;

public class Euclidean extends Classifier<Double> {

    private List<Pattern> means = new ArrayList<>();

    public Euclidean() {
        super("Euclidean");
    }

    @Override
    public AlgorithmInformation getInformation() {
        AlgorithmInformation result = new AlgorithmInformation();
        result.setField(AlgorithmInformation.Field.AUTHOR, "Unknown");
        result.setField(AlgorithmInformation.Field.YEAR, "1991");
        result.setField(AlgorithmInformation.Field.TITLE, "Distance-based euclidean algorithms");
        result.setField(AlgorithmInformation.Field.TYPE, AlgorithmInformation.Type.CLASSIFIER);
        result.setField(AlgorithmInformation.Field.CATEGORY, "Metrics");
        return result;
    }

    @Override
    public void train() {
        this.means.clear();
        // get patterns
        List<Pattern> train = getTrainPatterns();
        //get classes
        Map<Integer, Partition> classes = new HashMap<>();
        for (Pattern p : train) {
            Partition partition = classes.containsKey(p.getClase()) ? classes.get(p.getClase()) : new Partition();
            partition.addPattern(p);
            classes.put(p.getClase(), partition);
        }
        // create means
        for (Integer key : classes.keySet()) {
            Partition partition = classes.get(key);
            means.add(mean(partition.getPatterns(), key));
        }
    }

    @Override
    public int classify(Pattern pattern) {
        return this.closestPattern(this.means, pattern).getClase();
    }

    /**
     * Get mean pattern of the list of patterns
     *
     * @param patterns the list of patterns
     * @param clazz    the class assigned to the mean pattern
     * @return the calculated mean pattern
     */
    public Pattern<Double> mean(List<Pattern> patterns, int clazz) {
        //compute the mean
        // sum all vectors
        Pattern<Double> _mean = new Pattern<>((Double[]) patterns.get(0).getFeaturesAsVector());
        _mean.setClase(clazz);

        for (int i = 1; i < patterns.size(); i++) {
            Pattern<Double> pattern = patterns.get(i);
            List<Double> features = _mean.getFeatures();
            for (int j = 0; j < features.size(); j++) {
                Double newValue = features.get(j) + pattern.getFeatureAt(j);
                _mean.setFeatureAt(newValue, j);
            }
        }
        // divide result values by total patterns
        List<Double> features = _mean.getFeatures();
        for (int j = 0; j < features.size(); j++) {
            Double newValue = features.get(j) / patterns.size();
            _mean.setFeatureAt(newValue, j);
        }
        return _mean;
    }

    /**
     * Find the closest pattern in a lookup table.
     *
     * @param lookupTable the array of pattern
     * @param other       the searched pattern
     * @return the closest pattern
     */
    public Pattern<Double> closestPattern(final List<Pattern> lookupTable, final Pattern<Double> other) {
        Map<Double, Pattern<Double>> closests = new HashMap<>();
        for (Pattern<Double> pattern : lookupTable) {
            double dist = Matrix.euclideanDistance(pattern.getFeaturesAsVector(), other.getFeaturesAsVector());
            closests.put(dist, pattern);
        }

        // get the row with lesser dist, sort asc all elements
        final Map<Double, Pattern<Double>> sortedAsc = new TreeMap<>(closests);
        return new ArrayList<>(sortedAsc.values()).get(0);
    }

}
