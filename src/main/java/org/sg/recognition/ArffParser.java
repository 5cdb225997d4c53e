/*
 * Parses an ARFF file in one pass into a DataSet. Attribute lines collect names, the @data line
 * drops the last attribute and numbers the labels of its nominal {...} type as classes, and each
 * later line becomes a pattern of trimmed string features passed through a DecimalFilter. Any
 * exception while reading or parsing prints its stack trace and makes parse return null.
 */
package org.sg.recognition;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.sg.recognition.filters.DecimalFilter;

/**
 * Reads an ARFF file: the last attribute is the nominal class, the others are numeric features.
 */
public class ArffParser<T> implements Parser<T> {

    private File file;

    public ArffParser(final String fileName) {
        this.file = new File(fileName);
    }

    @Override
    public DataSet<T> parse() {
        List<Pattern<T>> patterns = new ArrayList<>();
        List<String> attributes = new ArrayList<>();
        Map<String, Integer> classes = new LinkedHashMap<>();
        ItemFilter itemFilter = new DecimalFilter();
        try (BufferedReader br = new BufferedReader(new FileReader(this.file))) {
            String line;
            String classType = "";
            while ((line = br.readLine()) != null) {
                line = line.trim();
                String keyword = line.toLowerCase();
                if (line.isEmpty() || line.startsWith("%") || keyword.startsWith("@relation")) {
                    continue;
                }
                if (keyword.startsWith("@attribute")) {
                    // Splitting only at the first whitespace run keeps a type containing spaces,
                    // such as a nominal list, whole in split[1].
                    String split[] = line.substring("@attribute".length()).trim().split("\\s+", 2);
                    attributes.add(split[0]);
                    // Overwritten on each attribute, so at @data it holds the type of the last
                    // attribute, the class.
                    classType = split[1];
                } else if (keyword.startsWith("@data")) {
                    // the last attribute is the class
                    attributes.remove(attributes.size() - 1);
                    // For a type of {yes, no} this gives yes as 0 and no as 1, in file order; a
                    // type without braces makes substring throw, so parse returns null.
                    String labels[] = classType.substring(classType.indexOf('{') + 1, classType.indexOf('}')).split(",");
                    for (String label : labels) {
                        classes.put(label.trim(), classes.size());
                    }
                } else {
                    String split[] = line.split(",");
                    Pattern<String> pattern = new Pattern<>();
                    for (int i = 0; i < split.length - 1; i++) {
                        pattern.addFeature(split[i].trim());
                    }
                    // The last value is the class label, looked up in the label-to-index map built
                    // at @data.
                    pattern.setClase(classes.get(split[split.length - 1].trim()));
                    patterns.add(itemFilter.filterItem(pattern));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The data set is named after the file's name without its directory.
        DataSet<T> dataSet = new DataSet<>(this.file.getName());
        dataSet.setInstances(patterns);
        dataSet.setAttributes(attributes);
        dataSet.setClasses(classes);
        return dataSet;
    }
}
