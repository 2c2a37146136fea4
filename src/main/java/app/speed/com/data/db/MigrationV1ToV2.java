package app.speed.com.data.db;

/**
 * Registering this empty step lets Room accept the version bump instead of failing with no
 * migration path.
 */
final class MigrationV1ToV2 extends androidx.room.migration.Migration {
   MigrationV1ToV2(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   // No schema changes are applied for this version step.
   @Override
   public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
   }
}
