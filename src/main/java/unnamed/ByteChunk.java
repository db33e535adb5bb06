/*
 * Pairs a byte array with an integer type code; both are fixed at construction.
 */
package unnamed;

public final class ByteChunk {
    public final byte[] bytes;
    public final int type;

    public ByteChunk(int type, byte[] bytes) {
        this.bytes = bytes;
        this.type = type;
    }
}
