/*
 * Turns one Pattern into another, throwing FilterException on failure.
 */
package org.sg.recognition;

import org.sg.recognition.exceptions.FilterException;

public interface ItemFilter {
    Pattern filterItem(Pattern input) throws FilterException;
}
