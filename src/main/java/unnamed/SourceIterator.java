/*
 * Adapts a Source to Iterator: hasNext asks isDone, and next reads one item.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a Source item by item until it is done.
 */
public class SourceIterator implements Iterator {
    public final Source source;

    public SourceIterator(Source source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return !source.isDone();
    }

    @Override
    public Object next() {
        // The check comes before the read, so calling next past the end throws.
        if (source.isDone()) {
            throw new NoSuchElementException();
        }
        return source.read();
    }
}
