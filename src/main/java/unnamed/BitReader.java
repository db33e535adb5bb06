package unnamed;

/** Reads big-endian numbers bit by bit from data; bits past limit (in bytes) read as 0. */
public final class BitReader {
    public final byte[] data;
    private final int limit;
    private int position;

    public BitReader(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }

    public void setPosition(int bitPosition) {
        position = bitPosition;
    }

    public void skipBits(int count) {
        position += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int end = position + count; position < end; position++) {
            int index = position >> 3;
            value = value << 1 | (index < limit ? data[index] >> (7 - (position & 7)) & 1 : 0);
        }
        return value;
    }
}
