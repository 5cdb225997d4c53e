/*
 * Abstract base whose subclasses map each Pattern to an integer class label.
 */
package org.sg.recognition;

public abstract class Classifier<T> extends Algorithm {

    protected Classifier(String name) {
        super(name);
    }

    public abstract int classify(Pattern<T> example);

}
