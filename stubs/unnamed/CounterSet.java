// Stand-in for the media player's DecoderCounters: its lock is all the callers use.
package unnamed;

public class CounterSet {
}
