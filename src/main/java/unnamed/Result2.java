package unnamed;

/**
 * What a BaseDelegate's onOpen gives back.
 */
public interface Result2 {
}
