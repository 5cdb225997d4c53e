/*
 * Base for algorithms that map an input pattern to a recovered pattern.
 */
package org.sg.recognition;

public abstract class Recuperator<T> extends Algorithm {

    protected Recuperator(String name) {
        super(name);
    }

    public abstract Pattern<T> recover(Pattern<T> example);

}
