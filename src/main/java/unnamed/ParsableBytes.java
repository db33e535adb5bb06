package unnamed;

import java.nio.charset.Charset;

/**
 * A byte array read from position up to limit, numbers big-endian.
 */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    /** An empty array. */
    public ParsableBytes() {
        this.data = new byte[0];
    }

    /** A zeroed array of the given length, all of it readable. */
    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Reads data from its start up to limit. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Copies the next length bytes into target at offset. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    /** Four bytes of seven bits each (the top bit of each is zero), as ID3 tag sizes are. */
    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }

    public String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    /** The next line without its end (\n, \r or \r\n), or null when no bytes are left. */
    public String readLine(Charset charset) {
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = position < limit ? readString(end - position, charset) : null;
        if (end < limit && data[position++] == '\r' && position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
