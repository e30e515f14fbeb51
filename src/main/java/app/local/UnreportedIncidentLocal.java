/*
 * Immutable pair of an id and a user id with value equality: two instances are equal exactly when
 * both longs match, and toString prints both.
 */
package app.local;

public final class UnreportedIncidentLocal {

    private final long id;
    private final long userId;

    public UnreportedIncidentLocal(long id, long userId) {
        this.id = id;
        this.userId = userId;
    }

    public final long getId() {
        return id;
    }

    public final long getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnreportedIncidentLocal) {
                UnreportedIncidentLocal unreportedIncidentLocal = (UnreportedIncidentLocal) obj;
                if ((this.id == unreportedIncidentLocal.id) && this.userId == unreportedIncidentLocal.userId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the two longs with the factor 31. For example, id 1 with userId 2 gives 1*31+2 =
        // 33, while id 2 with userId 1 gives 63.
        return (Long.hashCode(this.id) * 31) + Long.hashCode(this.userId);
    }

    @Override
    public String toString() {
        return "UnreportedIncidentLocal(id=" + this.id + ", userId=" + this.userId + ")";
    }
}
