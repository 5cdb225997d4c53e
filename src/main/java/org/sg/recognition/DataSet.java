/*
 * Mutable holder for a parsed data set: the patterns, the attribute names, a map from class name
 * to integer code, and the codes of the positive and negative classes. Every field is set through
 * setters with no validation.
 */
package org.sg.recognition;

import java.util.List;
import java.util.Map;

public class DataSet<T> {

    private String name;
    private List<Pattern<T>> instances;
    private List<String> attributes;
    /**
     * Class names mapped to the integer codes that classifiers return.
     */
    private Map<String, Integer> classes;
    /**
     * Plain ints default to 0, so if neither is set, the positive and negative classes share code
     * 0.
     */
    private int classPositive;
    private int classNegative;

    /**
     * Leaves every reference field null until its setter runs, so getInstances returns null at
     * first.
     */
    public DataSet() {
    }

    public DataSet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setInstances(List<Pattern<T>> instances) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getInstances.
        this.instances = instances;
    }

    public List<Pattern<T>> getInstances() {
        return this.instances;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public Map<String, Integer> getClasses() {
        return classes;
    }

    public void setClasses(Map<String, Integer> classes) {
        this.classes = classes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClassPositive() {
        return classPositive;
    }

    public void setClassPositive(int classPositive) {
        this.classPositive = classPositive;
    }

    public int getClassNegative() {
        return classNegative;
    }

    public void setClassNegative(int classNegative) {
        this.classNegative = classNegative;
    }

}
