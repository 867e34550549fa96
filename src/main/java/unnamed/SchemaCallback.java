/*
 * Abstract Room open delegate holding a schema version, name and identity hash. Subclasses supply
 * a hook for each database stage: creation, opening, before and after migration, validation and
 * downgrade. They also supply a schema check that returns Room's ValidationResult.
 */
package unnamed;

import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.RoomOpenDelegateMarker;

public abstract class SchemaCallback implements RoomOpenDelegateMarker {
  public final int version;

  public final String name;

  public final String identityHash;

  public SchemaCallback(final int _version, final String _name, final String _identityHash) {
    version = _version;
    name = _name;
    identityHash = _identityHash;
  }

  public abstract void onCreate(DatabaseSession database);

  public abstract void onOpen(DatabaseSession database);

  public abstract void onPreMigrate(DatabaseSession database);

  public abstract void onPostMigrate(DatabaseSession database);

  public abstract void onValidate(DatabaseSession database);

  public abstract void onDowngrade(DatabaseSession database);

  public abstract ValidationResult onValidateSchema(DatabaseSession database);
}
