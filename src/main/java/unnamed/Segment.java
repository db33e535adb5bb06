/*
 * Chunk of bytes linked into a circular doubly linked list, with its readable bytes lying between
 * pos and limit. Only segments made by the no-argument constructor own their 8192-byte array and
 * may be written into, while shared copies reuse another array. pop and insertAfter splice
 * segments in and out of the ring.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final Segment pop() {
        Segment result = this.next;
        // A segment linked to itself is alone in the ring, so popping it returns null.
        if (result == this) {
            result = null;
        }
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    public final void insertAfter(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        // Marks this segment as shared too, because both segments now reference the same array.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(Segment sink, int byteCount) {
        byte[] data = sink.data;
        if (sink.owner) {
            int limit = sink.limit;
            // When the tail lacks room, the sink's bytes move to the front, provided the sink is
            // not shared and the total fits. For example, pos 4000, limit 8000 and a 3000-byte
            // write need 7000, which is at most 8192, so the bytes first shift to 0..4000.
            if (limit + byteCount > 8192) {
                if (sink.shared) {
                    Buffer.illegalWrite();
                    return;
                }
                int pos = sink.pos;
                if (limit + byteCount - pos > 8192) {
                    Buffer.illegalWrite();
                    return;
                }
                System.arraycopy(data, pos, data, 0, limit - pos);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            System.arraycopy(this.data, this.pos, data, sink.limit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        Logger.fail("only owner can write");
    }
}
