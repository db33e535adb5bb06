// Stand-in for WorkManager's StartStopTokens: the token held for each WorkId (callers lock).
package unnamed;

import java.util.HashMap;

public final class TokenStore {
    public final HashMap<WorkId, WorkToken> tokens = new HashMap<>();

    public WorkToken obtain(WorkId id) {
        return tokens.computeIfAbsent(id, WorkToken::new);
    }

    public WorkToken remove(WorkId id) {
        return tokens.remove(id);
    }
}
