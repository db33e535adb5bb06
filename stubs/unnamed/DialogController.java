// Stand-in for Play services' error dialog helper.
package unnamed;

public final class DialogController {
}
