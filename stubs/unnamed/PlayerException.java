// Stand-in for the media player's checked playback exception.
package unnamed;

public class PlayerException extends Exception {
}
