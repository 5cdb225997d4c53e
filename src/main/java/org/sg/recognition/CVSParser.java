/*
 * Reads a comma-separated file into a DataSet of patterns, one per non-empty line. parse turns
 * every field but the last into a string feature and the last into an integer class. It passes
 * each pattern through the ItemFilter and collects the results in the patterns list that
 * getPatterns exposes. The header flag and the filter are read during parse, so set them before
 * calling it.
 */
package org.sg.recognition;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.sg.recognition.filters.DecimalFilter;

public class CVSParser<T> implements Parser {

    private File file;
    private List<Pattern<T>> patterns;
    private ItemFilter itemFilter;
    private boolean ignoreHeader;

    public CVSParser(final String fileName) {
        this.file = new File(fileName);
        this.ignoreHeader = false;
        this.patterns = new ArrayList<>();
        // Unless replaced through setItemFilter, every parsed row goes through a DecimalFilter.
        this.itemFilter = new DecimalFilter();
    }

    public CVSParser(final File file) {
        this.file = file;
        this.ignoreHeader = false;
        this.patterns = new ArrayList<>();
        this.itemFilter = new DecimalFilter();
    }

    @Override
    public DataSet parse() {
        // Reset on every call so repeated parses don't accumulate rows from earlier runs.
        this.patterns = new ArrayList<>();
        try (FileInputStream fis = new FileInputStream(this.file);
            DataInputStream din = new DataInputStream(fis);
            BufferedReader br = new BufferedReader(new InputStreamReader(din))) {
            String line;
            // Starts at -1 so the first line read is counted as 0; empty lines are counted too, so
            // only the physical first line is treated as the header.
            int lineCount = -1;
            while ((line = br.readLine()) != null) {
                lineCount++;

                if (this.ignoreHeader) {
                    if (lineCount == 0) {
                        continue;
                    }
                }

                if (line.isEmpty()) {
                    continue;
                }

                // For example, "1.5,2.0,3" gives features "1.5" and "2.0" with class 3; a last
                // field that isn't an integer makes parseInt throw, which ends parse with null.
                String split[] = line.split(",");
                Pattern<String> pattern = new Pattern<>();
                for (int i = 0; i < split.length - 1; i++) {
                    pattern.addFeature(split[i]);
                }
                pattern.setClase(Integer.parseInt(split[split.length - 1]));
                Pattern filtered = this.itemFilter.filterItem(pattern);
                this.patterns.add(filtered);
            }
        } catch (Exception e) {
            // Any failure, including a missing file, prints the trace and returns null rather than
            // a partial data set.
            e.printStackTrace();
            return null;
        }
        DataSet<T> dataSet = new DataSet<>(this.file.getName());
        dataSet.setInstances(this.patterns);
        // TODO: find the way to parse the attributes
        dataSet.setAttributes(null);

        // TODO: find the way to parse the classes
        dataSet.setClasses(null);
        return dataSet;
    }

    public boolean isIgnoreHeader() {
        return ignoreHeader;
    }

    public void setIgnoreHeader(boolean ignoreHeader) {
        this.ignoreHeader = ignoreHeader;
    }

    public ItemFilter getItemFilter() {
        return itemFilter;
    }

    public void setItemFilter(ItemFilter itemFilter) {
        this.itemFilter = itemFilter;
    }

    public List<Pattern<T>> getPatterns() {
        return patterns;
    }
}
