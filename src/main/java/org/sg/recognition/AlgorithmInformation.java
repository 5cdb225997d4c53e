/*
 * Holds descriptive metadata for an algorithm, mapping a fixed set of field keys to values of any
 * type.
 */
package org.sg.recognition;

import java.util.EnumMap;
import java.util.Map;

public class AlgorithmInformation {

    public enum Field {AUTHOR, YEAR, TITLE, TYPE, CATEGORY}

    public enum Type {CLASSIFIER}

    private Map<Field, Object> fields = new EnumMap<>(Field.class);

    public void setField(Field field, Object value) {
        this.fields.put(field, value);
    }

    public Object getField(Field field) {
        // Gives null for a field that was never set.
        return this.fields.get(field);
    }
}
