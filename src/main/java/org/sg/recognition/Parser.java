/*
 * Builds a DataSet with no arguments, so input comes from implementation state.
 */
package org.sg.recognition;

public interface Parser<T> {
    DataSet<T> parse();
}
