/*
 * Maps an input and a cursor to an output object.
 */
package unnamed;

public interface Emitter {
    Object emit(Object input, Cursor cursor);
}
