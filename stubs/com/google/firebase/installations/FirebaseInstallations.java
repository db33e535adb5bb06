// Stand-in for Firebase Installations: only the step it defers to its background executor.
package com.google.firebase.installations;

public class FirebaseInstallations {
    private final Runnable deferredStep;

    public FirebaseInstallations(Runnable deferredStep) {
        this.deferredStep = deferredStep;
    }

    public static void d(FirebaseInstallations installations) {
        installations.deferredStep.run();
    }
}
