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

    public Segment(byte[] data, int i, int i2, boolean z) {
        this.data = data;
        this.pos = i;
        this.limit = i2;
        this.shared = z;
        this.owner = false;
    }

    public final Segment pop() {
        Segment segment = this.next;
        if (segment == this) {
            segment = null;
        }
        Segment segment2 = this.prev;
        segment2.getClass();
        segment2.next = this.next;
        Segment segment3 = this.next;
        segment3.getClass();
        segment3.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment;
    }

    public final void insertAfter(Segment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        segment2.getClass();
        segment2.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        this.shared = true;
        int i = this.pos;
        int i2 = this.limit;
        return new Segment(this.data, i, i2, true);
    }

    public final void writeTo(Segment segment, int i) {
        segment.getClass();
        byte[] data = segment.data;
        if (segment.owner) {
            int i2 = segment.limit;
            if (i2 + i > 8192) {
                if (segment.shared) {
                    Buffer.illegalWrite();
                    return;
                }
                int i3 = segment.pos;
                if ((i2 + i) - i3 > 8192) {
                    Buffer.illegalWrite();
                    return;
                }
                System.arraycopy(data, i3, data, 0, i2 - i3);
                segment.limit -= segment.pos;
                segment.pos = 0;
            }
            int i4 = segment.limit;
            int i5 = this.pos;
            System.arraycopy(this.data, i5, data, i4, (i5 + i) - i5);
            segment.limit += i;
            this.pos += i;
            return;
        }
        Logger.fail("only owner can write");
    }
}
