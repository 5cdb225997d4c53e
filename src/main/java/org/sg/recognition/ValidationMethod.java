/*
 * Abstract base for validation schemes: a caller sets the algorithm and data set, then validate
 * runs. Subclasses record Metrics through addResult, and these accumulate across calls until
 * clearResults empties them.
 */
package org.sg.recognition;

import java.util.ArrayList;
import java.util.List;

public abstract class ValidationMethod {

    private Algorithm algorithm;
    private DataSet dataSet;
    private List<Metrics> results = new ArrayList<>();

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
    }

    public List<Metrics> getResults() {
        // Returns the live list, not a copy.
        return results;
    }

    public void clearResults() {
        this.results.clear();
    }

    public void addResult(Metrics result) {
        this.results.add(result);
    }

    public abstract void validate();
}
