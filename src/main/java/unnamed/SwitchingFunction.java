/*
 * Kotlin function object whose kind picks the behaviour: kind 0 forwards to the Transformations
 * member b with the mediator, function and value, kinds 1 and 2 insert one record or an array of
 * records through a holder's insert adapter on the passed session, and any other kind runs a SQL
 * query with string arguments and reads its rows into cached records. first and second carry the
 * inputs for each kind, and for the database kinds the invoke argument is the session. Any
 * throwable raised inside is rethrown unchanged.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int kind = this.kind;
            // The casts below fix what first and second must hold for each kind; a mismatch throws
            // ClassCastException, which the outer catch rethrows.
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    return Transformations.b((MediatorLiveData) first, (Function) second, object);
                case 1: {
                    FormatHolder holder = (FormatHolder) first;
                    CachedRecord record = (CachedRecord) second;
                    DatabaseSession session = (DatabaseSession) object;
                    ((UrlChecksKt) holder.insertAdapter).insert(session, record);
                    return null;
                }
                case 2: {
                    FormatHolder holder = (FormatHolder) first;
                    CachedRecord[] records = (CachedRecord[]) second;
                    DatabaseSession session = (DatabaseSession) object;
                    ((UrlChecksKt) holder.insertAdapter).insertAll(session, records);
                    return null;
                }
                default: {
                    // Runs the query with the given arguments and reads every row into a record.
                    String sql = (String) first;
                    ArrayList arguments = (ArrayList) second;
                    QueryCursor statement = ((DatabaseSession) object).openStatement(sql);
                    ArrayList records;
                    try {
                        Iterator iterator = arguments.iterator();
                        // SQL placeholders are numbered from 1, so arguments ["a", null] bind text
                        // at 1 and null at 2.
                        int index = 1;
                        while (iterator.hasNext()) {
                            String argument = (String) iterator.next();
                            if (argument == null) {
                                statement.bindNull(index);
                            } else {
                                statement.bindText(index, argument);
                            }
                            index++;
                        }
                        // Column positions are looked up by name once, before stepping through
                        // rows.
                        int userIdColumn = CommonUtils4.getColumnIndexOrThrow(statement, "userId");
                        int respJsonColumn = CommonUtils4.getColumnIndexOrThrow(statement, "respJson");
                        int updateTimeColumn = CommonUtils4.getColumnIndexOrThrow(statement, "updateTime");
                        records = new ArrayList<>();
                        while (statement.step()) {
                            // Null text columns become null fields; updateTime is read straight as
                            // a long.
                            String userId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                            String respJson = statement.isNull(respJsonColumn) ? null : statement.getText(respJsonColumn);
                            long updateTime = statement.getLong(updateTimeColumn);
                            records.add(new CachedRecord(userId, respJson, updateTime));
                        }
                    } finally {
                        // The statement is closed even when binding or reading fails.
                        statement.close();
                    }
                    return records;
                }
            }
        } catch (Throwable thrown) {
            // The generic rethrow lets checked exceptions leave invoke, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
