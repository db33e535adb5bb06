package unnamed;

import android.util.SparseArray;

/** A transport stream's readers by PID, first the association table's at 0 (kept in mode 2). */
public final class TransportStreamExtractor {
    public final int mode;
    public final SparseArray<SectionAssembler> readers = new SparseArray<>();
    public int pmtReaderCount;

    public TransportStreamExtractor(int mode) {
        this.mode = mode;
        readers.put(0, new SectionAssembler(new MultiTaskHandler(this)));
    }
}
