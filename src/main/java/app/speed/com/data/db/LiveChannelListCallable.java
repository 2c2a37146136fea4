/*
 * Runs a prepared Room query and maps each row into a ChannelModel, filling every field through
 * its setter and returning the models in cursor order. The thirteen column indices are resolved
 * once, and then each row is read field by field. The query object belongs to this instance and is
 * released to Room's pool only when the instance is finalized, so repeated calls reuse it. The
 * cursor is closed after every call, including one that throws.
 */
package app.speed.com.data.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.speed.com.data.model.liveChannels.ChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

 class LiveChannelListCallable implements Callable<List<ChannelModel>> {
    final ContentDao dao;
    final RoomSQLiteQuery query;

    LiveChannelListCallable(ContentDao contentDao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = contentDao;
        this.query = sqLiteQuery;
    }

    @Override
    public List<ChannelModel> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Resolving all indices before the loop means a result missing any of these thirteen
            // columns throws before any model is built.
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int liveUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_url");
            // Presizing to the row count avoids regrowth while filling. An empty result returns an
            // empty list.
            List<ChannelModel> channels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ChannelModel channelModel = new ChannelModel();
                Integer tvArchiveDuration = null;
                // Nullable numeric columns are checked with isNull first, because getInt would
                // turn NULL into 0. For example, a NULL num gives setNum(null), while a stored 5
                // gives setNum(5).
                channelModel.setNum(cursor.isNull(numIndex) ? null : Integer.valueOf(cursor.getInt(numIndex)));
                channelModel.setName(cursor.getString(nameIndex));
                // favorite is read with getInt and no NULL check, so a NULL favorite becomes 0.
                channelModel.setFavorite(cursor.getInt(favoriteIndex));
                channelModel.setStreamType(cursor.getString(streamTypeIndex));
                channelModel.setStreamId(cursor.isNull(streamIdIndex) ? null : Integer.valueOf(cursor.getInt(streamIdIndex)));
                // String columns use getString directly, which returns null for a NULL value, so
                // no separate check is needed.
                channelModel.setStreamIcon(cursor.getString(streamIconIndex));
                channelModel.setAdded(cursor.getString(addedIndex));
                channelModel.setCategoryId(cursor.getString(categoryIdIndex));
                channelModel.setCustomSid(cursor.getString(customSidIndex));
                channelModel.setTvArchive(cursor.isNull(tvArchiveIndex) ? null : Integer.valueOf(cursor.getInt(tvArchiveIndex)));
                channelModel.setDirectSource(cursor.getString(directSourceIndex));
                // tvArchiveDuration is declared fresh inside the loop and stays null unless the
                // column holds a value. A stored 3 becomes Integer 3, and NULL leaves it null.
                if (!cursor.isNull(tvArchiveDurationIndex)) {
                    tvArchiveDuration = Integer.valueOf(cursor.getInt(tvArchiveDurationIndex));
                }
                channelModel.setTvArchiveDuration(tvArchiveDuration);
                // live_url is the one column read here whose name uses an underscore, and it maps
                // to setLive_url.
                channelModel.setLive_url(cursor.getString(liveUrlIndex));
                channels.add(channelModel);
            }
            return channels;
        } finally {
            // Closing in finally releases the cursor whether the loop completes or a getter
            // throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Handing the query back to Room's pool happens only on finalization, not per call.
        this.query.release();
    }
}
