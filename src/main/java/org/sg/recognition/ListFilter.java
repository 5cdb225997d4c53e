/*
 * Turns a whole list of Patterns, throwing FilterException on failure.
 */
package org.sg.recognition;

import java.util.List;

import org.sg.recognition.exceptions.FilterException;

public interface ListFilter {
    List<Pattern> filterList(List<Pattern> input) throws FilterException;
}
