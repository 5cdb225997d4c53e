/*
 * Holds a labelled feature vector: a list of values plus an integer class. Features can be built
 * from an array, appended one by one or replaced wholesale, and the static factories wrap arrays
 * produced by Matrix with a given class. Equality looks only at the feature values, never at the
 * class.
 */
package org.sg.recognition;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.sg.recognition.utils.Matrix;

public class Pattern<T> {

    private List<T> features = new ArrayList<>();
    private int clase;

    public Pattern() {
    }

    public Pattern(T[] values) {
        for (T value : values) {
            this.features.add(value);
        }
    }

    public List<T> getFeatures() {
        return features;
    }

    public T[] getFeaturesAsVector() {
        // The array's element type comes from the runtime class of the first feature, so an empty
        // pattern throws IndexOutOfBoundsException here.
        return this.features.toArray((T[]) Array.newInstance(this.features.get(0).getClass(), this.features.size()));
    }

    public void setFeatures(List<T> features) {
        // The given list is kept as is, so later changes to it show up in this pattern.
        this.features = features;
    }

    public void addFeature(T feature) {
        this.features.add(feature);
    }

    public T setFeatureAt(T value, int index) {
        // Returns the value previously at index, as List.set does.
        return this.features.set(index, value);
    }

    public T getFeatureAt(int index) {
        return this.features.get(index);
    }

    public int getClase() {
        return clase;
    }

    public void setClase(int clase) {
        this.clase = clase;
    }

    public int size() {
        return this.features.size();
    }

    public static Pattern<Integer> oneHotI(int dimension, int k, int clase) {
        Pattern<Integer> one = new Pattern<Integer>(Matrix.oneHotI(dimension, k));
        one.setClase(clase);
        return one;
    }

    public static Pattern<Double> oneHotD(int dimension, int k, int clase) {
        Pattern<Double> one = new Pattern<Double>(Matrix.oneHotD(dimension, k));
        one.setClase(clase);
        return one;
    }

    public static Pattern<Double> kHotD(int dimension, int pos, double k, int clase) {
        Pattern<Double> one = new Pattern<Double>(Matrix.kHotD(
                dimension, pos, k));
        one.setClase(clase);
        return one;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o instanceof Pattern<?>) {
            Pattern pat = (Pattern) o;
            if (this.size() != pat.size()) return false;
            Object[] vector1 = this.getFeatures().toArray(), vector2 = pat.getFeatures().toArray();
            for (int i = 0; i < vector1.length; i++) {
                // Sizes already match here, so elements are compared position by position with
                // equals.
                if (!vector1[i].equals(vector2[i])) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each value is followed by a comma, so features 1 and 2 print as "[1,2,]".
        sb.append("[");
        for (T t : this.getFeatures()) {
            sb.append(t);
            sb.append(",");
        }
        sb.append("]");
        return sb.toString();
    }
}
