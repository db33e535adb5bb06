// Stand-in for the media player's internal player, which sends Messages.
package unnamed;

public class Context2 {
}
