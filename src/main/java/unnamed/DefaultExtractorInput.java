package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Extractor input over a stream of bytes. Peeking keeps the bytes it fetched in a buffer, so a
 * read after it still starts where reading stood.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    private final InputStream stream;
    /** Bytes fetched from the stream by peeking and not read yet: peekBufferLength of them. */
    private byte[] peekBuffer = new byte[4096];
    private int peekBufferLength;
    /** The peek position, counted from the read position; 0 goes back to it. */
    public int peekBufferPosition;

    public DefaultExtractorInput(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Peeks the next length bytes into target at offset. At the end of the stream: false when
     * allowEndOfInput and no byte was left, else InputException.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekBufferPosition - length, target, offset, length);
        return true;
    }

    /** Moves the peek position on by length bytes; the end of the stream as in readFully. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        int end = peekBufferPosition + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekBufferLength < end) {
            int count = fill(peekBuffer, peekBufferLength, end - peekBufferLength);
            if (count == -1) {
                if (allowEndOfInput && peekBufferLength == peekBufferPosition) {
                    return false;
                }
                throw new InputException(new EOFException());
            }
            peekBufferLength += count;
        }
        peekBufferPosition = end;
        return true;
    }

    /** Reads the peeked bytes first, then the stream. */
    @Override
    public int read(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return fill(target, offset, length);
        }
        int count = Math.min(length, peekBufferLength);
        System.arraycopy(peekBuffer, 0, target, offset, count);
        peekBufferLength -= count;
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength);
        peekBufferPosition = Math.max(0, peekBufferPosition - count);
        return count;
    }

    private int fill(byte[] target, int offset, int length) {
        try {
            return stream.read(target, offset, length);
        } catch (IOException e) {
            throw new InputException(e);
        }
    }
}
