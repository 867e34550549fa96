/*
 * Detects once, in the static initializer, whether java.sql classes are present, then either sets
 * up the SQL date and timestamp factories and the date, time and timestamp adapters or leaves them
 * all null. Callers need to check sqlTypesAvailable before using any of them.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeHolder {
    public static final boolean sqlTypesAvailable;
    public static SqlTypeFactory sqlDateFactory;
    public static SqlTypeFactory sqlTimestampFactory;
    public static DateAdapterHolder.DateAdapterFactory dateAdapter;
    public static TimeAdapterHolder.TimeAdapterFactory timeAdapter;
    public static TimestampAdapterHolder timestampAdapter;

    static {
        // Class.forName throws ClassNotFoundException where java.sql is absent; it is caught and
        // leaves available false.
        boolean available = false;
        try {
            // Probe whether the java.sql types exist at runtime
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
        }
        sqlTypesAvailable = available;
        if (available) {
            sqlDateFactory = new SqlTypeFactory(0, Date.class);
            sqlTimestampFactory = new SqlTypeFactory(1, Timestamp.class);
            dateAdapter = DateAdapterHolder.FACTORY;
            timeAdapter = TimeAdapterHolder.FACTORY;
            timestampAdapter = SqlTimestampAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
