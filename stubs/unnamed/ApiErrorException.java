// Stand-in for Play services' ApiException.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiErrorException extends Exception {
    public final Status status;

    public ApiErrorException(Status status) {
        // This stub's message is "Status " plus the code; Play services' ApiException gives the
        // code, a colon, then the status message.
        super("Status " + status.getStatusCode());
        this.status = status;
    }
}
