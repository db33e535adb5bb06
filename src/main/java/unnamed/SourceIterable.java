/*
 * Iterable that returns a new SourceIterator over the same source on each call.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements Iterable, MappedMarker {
    public final Source source;

    public SourceIterable(Source source) {
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SourceIterator(this.source);
    }
}
