/*
 * Room schema callback that only carries a version and the two identity hashes. Every lifecycle,
 * migration, downgrade and validation hook throws IllegalStateException. It is therefore usable
 * only where the schema values are read and none of these hooks is ever invoked.
 */
package unnamed;

import androidx.room.RoomOpenDelegate.ValidationResult;

public final class NoOpDelegate extends SchemaCallback {
    @Override
    public final void onCreate(DatabaseSession db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(DatabaseSession db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPreMigrate(DatabaseSession db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPostMigrate(DatabaseSession db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onValidate(DatabaseSession db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDowngrade(DatabaseSession db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final ValidationResult onValidateSchema(DatabaseSession db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Arguments go to SchemaCallback unchanged and in the same order: version, identityHash, then
     * newIdentityHash.
     */
    public NoOpDelegate(int version, String identityHash, String newIdentityHash) {
        super(version, identityHash, newIdentityHash);
    }
}
