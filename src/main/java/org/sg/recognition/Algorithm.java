/*
 * Abstract base for named algorithms: subclasses describe themselves through getInformation and
 * implement train, which works from the training patterns a caller must set first through
 * setTrainPatterns.
 */
package org.sg.recognition;

import java.util.List;

public abstract class Algorithm {

    private String name;
    private List<Pattern> trainPatterns;

    protected Algorithm(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract AlgorithmInformation getInformation();

    public abstract void train();

    public List<Pattern> getTrainPatterns() {
        return trainPatterns;
    }

    @SuppressWarnings("unchecked")
    public void setTrainPatterns(List<? extends Pattern> trainPatterns) {
        // The unchecked cast lets a list of any Pattern subtype be stored as is, without copying.
        this.trainPatterns = (List<Pattern>) trainPatterns;
    }
}
