// Stand-in for Play services' cloud messaging call options.
package unnamed;

public final class CallOptions extends ParcelCodec {
    private final ConnectionInfo connection;
    private final boolean message;
    public boolean retrying;

    public CallOptions(ConnectionInfo connection, boolean message) {
        this.connection = connection;
        this.message = message;
    }

    @Override
    protected Object[] values() {
        return new Object[] {connection, message, retrying};
    }
}
