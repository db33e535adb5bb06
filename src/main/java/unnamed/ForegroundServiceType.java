/*
 * Two foreground service types, each with a fixed integer value of 0 or 1.
 */
package unnamed;

public enum ForegroundServiceType {
    DATA_SYNC(0),
    SHORT_SERVICE(1);

    /**
     * A selector function, built with code 28, that is shared by the enum.
     */
    public static final SelectorFunction byValue = new SelectorFunction(28);
    public final int value;

    ForegroundServiceType(int value) {
        this.value = value;
    }
}
