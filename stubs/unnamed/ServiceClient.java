// Stand-in for Play services' client of a bound service: the proxy for its binder.
package unnamed;

public class ServiceClient {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    public ServiceProxy getService() {
        return service;
    }
}
