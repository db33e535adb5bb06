/*
 * An abstract base that only marks its subclasses as Closeable.
 */
package unnamed;

import java.io.Closeable;

public abstract class BaseCloseable implements Closeable {
}
