/*
 * Runs a prepared Room query on the DAO's database and turns every returned row into an
 * EpisodeModel. Column positions are looked up by name once, before the row loop.
 * getColumnIndexOrThrow throws if the query does not return one of the nine required columns. The
 * cursor is closed in a finally block. The query object is released only in finalize, so call
 * itself leaves it usable for repeated runs.
 */
package app.speed.com.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.speed.com.data.model.series.Episodes.EpisodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class EpisodeQuery implements Callable<List<EpisodeModel>> {
    final ContentDao dao;
    final RoomSQLiteQuery statement;

    EpisodeQuery(ContentDao contentDao, RoomSQLiteQuery query) {
        this.dao = contentDao;
        this.statement = query;
    }

    @Override
    public List<EpisodeModel> call() {
        // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is attached.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeNum");
            int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            // The list is presized to the row count, so an empty result yields an empty list
            // rather than null.
            ArrayList<EpisodeModel> episodes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer seriesId = null;
                // getInt returns 0 for a NULL column, so isNull is checked first to keep a missing
                // id distinct from a real 0.
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                if (!cursor.isNull(seriesIdIndex)) {
                    seriesId = Integer.valueOf(cursor.getInt(seriesIdIndex));
                }
                // getString already returns null for NULL columns, so the text fields need no
                // check. episodeNum and season get the same isNull treatment as id. The arguments
                // follow the order id, seriesId, name, cover, title, containerExtension, link,
                // episodeNum, season.
                episodes.add(new EpisodeModel(id, seriesId, cursor.getString(nameIndex), cursor.getString(coverIndex), cursor.getString(titleIndex), cursor.getString(containerExtensionIndex), cursor.getString(linkIndex), cursor.isNull(episodeNumIndex) ? null : Integer.valueOf(cursor.getInt(episodeNumIndex)), cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex))));
            }
            return episodes;
        } finally {
            // Runs even when a column lookup or row read throws, so the cursor is never left open.
            cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    protected void finalize() {
        this.statement.release();
    }
}
