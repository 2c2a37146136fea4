/*
 * Maps one ChannelModel onto the parameters of an INSERT OR REPLACE statement for the `channel`
 * table. Room's EntityInsertionAdapter compiles the SQL from createQuery once, then calls bind for
 * each entity it inserts. Because of this, the positions used in bind must match the column order
 * in that SQL string. Nullable boxed fields are bound as SQL NULL when absent, and the primitive
 * favorite is always bound as a number.
 */
package app.speed.com.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.speed.com.data.model.liveChannels.ChannelModel;

class ChannelInsertionAdapter extends EntityInsertionAdapter<ChannelModel> {
    final ContentDao dao;

    ChannelInsertionAdapter(ContentDao contentDao, RoomDatabase database) {
        // The base adapter uses this database to acquire and reuse the compiled insert statement.
        super(database);
        this.dao = contentDao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ChannelModel channelModel) {
        // Each boxed or String field is checked first: calling intValue on a null Integer would
        // throw NullPointerException, so a missing value becomes NULL instead.
        if (channelModel.getNum() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, channelModel.getNum().intValue());
        }
        if (channelModel.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, channelModel.getName());
        }
        // favorite is a primitive int and cannot be null, so it skips the null check. A channel
        // never marked as favourite is stored as 0.
        statement.bindLong(3, channelModel.getFavorite());
        if (channelModel.getStreamType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, channelModel.getStreamType());
        }
        if (channelModel.getStreamId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, channelModel.getStreamId().intValue());
        }
        if (channelModel.getStreamIcon() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, channelModel.getStreamIcon());
        }
        if (channelModel.getAdded() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, channelModel.getAdded());
        }
        if (channelModel.getCategoryId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, channelModel.getCategoryId());
        }
        if (channelModel.getCustomSid() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, channelModel.getCustomSid());
        }
        if (channelModel.getTvArchive() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, channelModel.getTvArchive().intValue());
        }
        if (channelModel.getDirectSource() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, channelModel.getDirectSource());
        }
        if (channelModel.getTvArchiveDuration() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, channelModel.getTvArchiveDuration().intValue());
        }
        if (channelModel.getLive_url() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, channelModel.getLive_url());
        }
    }

    @Override
    public String createQuery() {
        // On a key conflict, OR REPLACE deletes the existing row and writes the new one instead of
        // failing. Re-inserting a channel therefore overwrites it. The 13 placeholders take
        // positions 1 to 13 in the listed column order, num first and live_url last.
        return "INSERT OR REPLACE INTO `channel` (`num`,`name`,`favorite`,`streamType`,`streamId`,`streamIcon`,`added`,`categoryId`,`customSid`,`tvArchive`,`directSource`,`tvArchiveDuration`,`live_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
