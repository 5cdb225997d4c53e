/*
 * Trains each classifier on a few hand-made patterns and checks the class that classify returns.
 * The pattern helper builds a pattern with a given class, and train sets the training list and
 * then calls train, which has to come before classify. The two Lernmatrix tests train the same
 * object a second time with labels that are not 0..m-1, expecting the original label back.
 */
package org.sg.recognition.classifiers;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.sg.recognition.Classifier;
import org.sg.recognition.Pattern;

public class ClassifiersTest {

    @SafeVarargs
    private static <T> Pattern<T> pattern(int clase, T... features) {
        Pattern<T> pattern = new Pattern<>(features);
        pattern.setClase(clase);
        return pattern;
    }

    @SafeVarargs
    private static <T> void train(Classifier<T> classifier, Pattern<T>... patterns) {
        classifier.setTrainPatterns(Arrays.asList(patterns));
        classifier.train();
    }

    @Test
    public void mNNTakesTheClassOfTheNearestPattern() {
        mNN mnn = new mNN();
        // Class 0 sits at 0 and 4 (mean 2), class 1 at 5 and 15 (mean 10); 5.5 is 1.5 from 4 but
        // 0.5 from 5.
        train(mnn, pattern(0, 0.0), pattern(0, 4.0), pattern(1, 5.0), pattern(1, 15.0));
        assertEquals(0, mnn.classify(pattern(0, 4.0)));
        assertEquals(1, mnn.classify(pattern(1, 5.0)));
        // nearer the mean of class 0, but nearest to a pattern of class 1
        assertEquals(1, mnn.classify(pattern(1, 5.5)));
    }

    @Test
    public void euclideanTakesTheClassOfTheNearestMean() {
        Euclidean euclidean = new Euclidean();
        // The means are (1,0) and (11,0); (8,1) is about 3.16 from (11,0) and 7.07 from (1,0), so
        // it gets class 1.
        train(euclidean, pattern(0, 0.0, 0.0), pattern(0, 2.0, 0.0), pattern(1, 10.0, 0.0), pattern(1, 12.0, 0.0));
        assertEquals(0, euclidean.classify(pattern(0, 0.0, 0.0)));
        assertEquals(1, euclidean.classify(pattern(1, 12.0, 0.0)));
        assertEquals(1, euclidean.classify(pattern(1, 8.0, 1.0)));
    }

    @Test
    public void lernmatrixAnswersAUniqueWinnerOrMinusOne() {
        Lernmatrix lernmatrix = new Lernmatrix();
        train(lernmatrix, pattern(0, 1, 0, 1, 0), pattern(1, 0, 1, 0, 1));
        assertEquals(0, lernmatrix.classify(pattern(0, 1, 0, 1, 0)));
        assertEquals(1, lernmatrix.classify(pattern(1, 0, 1, 0, 1)));
        // (1,0,0,0) overlaps only class 0's pattern, while (1,1,0,0) overlaps each pattern in
        // exactly one place, a tie that the test expects as -1.
        assertEquals(0, lernmatrix.classify(pattern(0, 1, 0, 0, 0)));
        assertEquals(-1, lernmatrix.classify(pattern(0, 1, 1, 0, 0)));
        // labels that are not 0..m-1
        train(lernmatrix, pattern(3, 1, 0, 1, 0), pattern(5, 0, 1, 0, 1));
        assertEquals(5, lernmatrix.classify(pattern(5, 0, 1, 0, 1)));
    }

    @Test
    public void lernmatrixModTakesTheClassWhoseProductsItsValuesDivide() {
        LernmatrixMod lernmatrix = new LernmatrixMod();
        // The values of class 0 (2, 3, 4) share no factor with those of class 1 (5, 7).
        train(lernmatrix, pattern(0, 2L, 3L), pattern(0, 4L, 3L), pattern(1, 5L, 7L));
        assertEquals(0, lernmatrix.classify(pattern(0, 2L, 3L)));
        assertEquals(1, lernmatrix.classify(pattern(1, 5L, 7L)));
        // labels that are not 0..m-1
        train(lernmatrix, pattern(3, 2L, 3L), pattern(5, 5L, 7L));
        assertEquals(5, lernmatrix.classify(pattern(5, 5L, 7L)));
    }
}
