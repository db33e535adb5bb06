// Stand-in for Play services' connection info of a call.
package unnamed;

public final class ConnectionInfo extends ParcelCodec {
    public ConnectionInfo(int first, int second, int third, boolean flag) {
        super(first, second, third, flag);
    }
}
