// Stand-in for the HLS playlist tracker's loader callback: its owner, through a Wrapper.
package unnamed;

public class HlsLoaderCallback {
    public final Wrapper wrapper;

    public HlsLoaderCallback(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
