/*
 * Checks that the ARFF and CSV parsers turn small text files into data sets. Each test writes its
 * input through write into a JUnit temporary folder, parses the file, and checks the data set's
 * name, attributes, class map, instance count and the features and class of the first instance.
 */
package org.sg.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParsersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The name is fixed, so each test may call this only once: TemporaryFolder.newFile fails if
     * the file already exists.
     */
    private File write(String text) throws Exception {
        File file = folder.newFile("data.arff");
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void arffParserReadsHeaderAndData() throws Exception {
        // The input mixes a comment line, blank lines and upper- and mixed-case keywords.
        File file = write("% a comment\n@RELATION tiny\n\n@ATTRIBUTE width REAL\n@Attribute height NUMERIC\n"
                + "@ATTRIBUTE class {small,big}\n\n@DATA\n1.5,2,big\n0.5,1,small\n");
        DataSet<Double> dataSet = new ArffParser<Double>(file.getPath()).parse();
        // The expected name is the file name, not the relation name "tiny".
        assertEquals("data.arff", dataSet.getName());
        // Only width and height are expected as attributes, so the last attribute is taken as the
        // class.
        assertEquals(Arrays.asList("width", "height"), dataSet.getAttributes());
        // Classes are numbered in declaration order, so the first row's "big" becomes class 1.
        assertEquals(Map.of("small", 0, "big", 1), dataSet.getClasses());
        assertEquals(2, dataSet.getInstances().size());
        assertEquals(Arrays.asList(1.5, 2.0), dataSet.getInstances().get(0).getFeatures());
        assertEquals(1, dataSet.getInstances().get(0).getClase());
    }

    @Test
    public void cvsParserIgnoresHeader() throws Exception {
        CVSParser<Double> parser = new CVSParser<>(write("width,height,class\n1.5,2,1\n0.5,1,0\n"));
        // Without this, the header row would be parsed as data.
        parser.setIgnoreHeader(true);
        DataSet<Double> dataSet = parser.parse();
        assertEquals(2, dataSet.getInstances().size());
        assertEquals(Arrays.asList(1.5, 2.0), dataSet.getInstances().get(0).getFeatures());
        // The class is the last column of the row, here 1.
        assertEquals(1, dataSet.getInstances().get(0).getClase());
    }

    @Test
    public void cvsParserGivesNullOnNonNumericValue() throws Exception {
        // A value that is not a number makes parse return null rather than throw.
        assertNull(new CVSParser<Double>(write("1.5,x,1\n")).parse());
    }
}
