/*
 * Declares abstract hooks for creating, dropping, opening, migrating and validating the schema of
 * a SqlDatabase, together with the schema version number fixed at construction. Subclasses supply
 * every hook except validateMigration.
 */
package unnamed;

public abstract class DatabaseOpenDelegate {
    public final int version;

    public DatabaseOpenDelegate(int i) {
        this.version = i;
    }

    public abstract void createAllTables(SqlDatabase sqlDatabase);

    public abstract void dropAllTables(SqlDatabase sqlDatabase);

    public abstract void onCreate(SqlDatabase sqlDatabase);

    public abstract void onOpen(SqlDatabase sqlDatabase);

    public abstract void onPostMigrate(SqlDatabase sqlDatabase);

    public abstract void onPreMigrate(SqlDatabase sqlDatabase);

    public abstract SchemaInfo onValidateSchema(SqlDatabase sqlDatabase);

    /**
     * Always throws UnsupportedOperationException; the getClass call first fails with a
     * NullPointerException when sqlDatabase is null, so a null argument never reaches the
     * deprecation error.
     */
    public void validateMigration(SqlDatabase sqlDatabase) {
        sqlDatabase.getClass();
        throw new UnsupportedOperationException("validateMigration is deprecated");
    }
}
