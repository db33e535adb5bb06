// Stand-in for an event of the media player's audio sink.
package unnamed;

public class AudioSinkEvent {
}
