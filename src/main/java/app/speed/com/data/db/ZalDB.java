/*
 * Room database declaration exposing one DAO and the version 1 to 2 migration.
 */
package app.speed.com.data.db;

public abstract class ZalDB extends androidx.room.RoomDatabase {
    public abstract IptvDao dao();

    public static final androidx.room.migration.Migration MIGRATION_1_2 = new MigrationV1ToV2(1, 2);
}
