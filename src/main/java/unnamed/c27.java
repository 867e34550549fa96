/*
 * Pairs a string with a WorkManager WorkInfo.State, with equality and hashing defined over both
 * fields.
 */
package unnamed;

import androidx.work.WorkInfo;

public final class c27
{
    public String a;
    public WorkInfo.State b;

    /**
     * Equal only if both the string and the state are equal.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof c27))
        {
            return false;
        }
        c27 that = (c27) o;
        if (b != that.b)
        {
            return false;
        }
        return a.equals(that.a);
    }

    @Override
    public final int hashCode()
    {
        // Both fields must be non-null, because equals dereferences a and hashCode dereferences
        // both fields.
        int result = a.hashCode();
        result = 31 * result + b.hashCode();
        return result;
    }
}
