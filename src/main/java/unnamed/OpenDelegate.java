/*
 * Describes AppDatabase's schema to Room at version 1. New databases get the tables through the
 * CREATE statements. Destructive resets drop each name in TABLES. An existing database passes
 * validation only if every name in TABLES appears in sqlite_master. The create, open and migrate
 * hooks do nothing.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import androidx.room.RoomDatabase;

/**
 * AppDatabase's schema (what Room generates as the database's open delegate): the three tables
 * that AppDatabase_Impl clears and tracks. Room keeps room_master_table itself; the identity hash
 * is taken from the table definitions, so it changes whenever they change.
 */
public final class OpenDelegate extends RoomOpenDelegate {
    /**
     * TABLES drives both dropping and validation, so it must name every table that CREATE makes; a
     * table left out here is neither dropped nor checked.
     */
    private static final String[] TABLES = {"MusicTable", "LoginSessionTable", "UserHomeTable"};
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS MusicTable (songid INTEGER NOT NULL PRIMARY KEY, title TEXT, "
                    + "author TEXT, url TEXT, copyright TEXT, playerModel INTEGER, createTime INTEGER)",
            "CREATE TABLE IF NOT EXISTS LoginSessionTable (id INTEGER NOT NULL PRIMARY KEY, userId INTEGER, "
                    + "token TEXT, sessionJson TEXT, updateTime INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS UserHomeTable (id TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, "
                    + "updateTime INTEGER NOT NULL)",
    };

    public OpenDelegate(RoomDatabase db) {
        // Version 1, with the same digest passed as both the identity hash and the legacy identity
        // hash.
        super(1, schemaHash(), schemaHash());
    }

    private static String schemaHash() {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // The digest covers the statements in array order, so reordering or editing any CREATE
            // string gives a new hash.
            for (String sql : CREATE) {
                md5.update(sql.getBytes(StandardCharsets.UTF_8));
            }
            // Signum 1 keeps the digest positive, and %032x left-pads with zeros to a fixed 32 hex
            // digits; a digest whose first byte is 0x0a would otherwise print only 31.
            return String.format("%032x", new BigInteger(1, md5.digest()));
        } catch (Exception e) {
            // MessageDigest.getInstance throws a checked exception, which is wrapped as unchecked
            // so the call can sit inside the constructor's super call.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String sql : CREATE) {
            SQLite.execSQL(connection, sql);
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /** The schema is valid when every table exists; a missing one is named in the message. */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        for (String table : TABLES) {
            // Each table gets its own statement, closed in finally so it is also closed when a
            // missing table returns early. Only existence is checked; columns are not compared.
            SQLiteStatement stmt = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?");
            try {
                stmt.bindText(1, table);
                if (!stmt.step()) {
                    return new RoomOpenDelegate.ValidationResult(false, table + ": missing table");
                }
            } finally {
                stmt.close();
            }
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
