/*
 * Generic key with no fields, compared by type in equals, with a fixed hash code.
 */
package app.connect;

import app.common.Preconditions;

public final class ApiKey <O> {
    
    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
            return true;
        // Null or any object that is not an ApiKey is never equal.
        if (!(o instanceof ApiKey))
            return false;
        return Preconditions.equal(null, null) && Preconditions.equal(null, null);
    }
    
    
    @Override
    public final int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals whatever equals decides
        // for two ApiKeys.
        return 0;
    }

}
