/*
 * Writes and reads rows of the nature table through Room. The constructor builds one insertion
 * adapter that binds a Nature's ten fields to the INSERT placeholders in column order.
 * insertNature runs that adapter inside a transaction on the shared db handle. getAllNature
 * returns an RxJava Single that runs SELECT * on each subscription and rebuilds every row through
 * Nature's ten-argument constructor. The column list, the bind indexes and the constructor's
 * argument order must stay in step, or values land in the wrong fields.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NatureDao_Impl implements com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.NatureDao {
  private final RoomDatabase db;

  /**
   * Declared with a raw type, which is why the class suppresses unchecked warnings; it is built
   * once in the constructor and reused by every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNature;

  public NatureDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNature = new EntityInsertionAdapter<Nature>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes any constraint violation fail the statement with an exception; the
        // ten placeholders map in order to bind indexes 1 to 10 below.
        return "INSERT OR ABORT INTO `nature`(`id`,`country`,`thumbnail`,`flag`,`city`,`name`,`dataid`,`url`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Nature value) {
        // Each nullable getter binds SQL NULL explicitly rather than passing null to bindLong or
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbnail());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlag());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // dataid is bound with no null check and is read back with getInt into an int, so it
        // always round-trips as a number.
        stmt.bindLong(7, value.getDataid());
        // The url column is filled from getMpegUrl, and the reader maps url back into the same
        // constructor slot.
        if (value.getMpegUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMpegUrl());
        }
        if (value.getLat() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLon());
        }
      }
    };
  }

  @Override
  public void insertNature(Nature nature) {
    db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and the finally block's endTransaction
    // rolls the row back, so a failed insert leaves no partial write.
    db.beginTransaction();
    try {
      __insertionAdapterOfNature.insert(nature);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<List<Nature>> getAllNature() {
    final String _sql = "SELECT * FROM nature";
    // Zero bind arguments because the SQL has no placeholders; the pooled statement is kept for
    // every subscription and handed back only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on the subscriber's thread;
    // each new subscription queries again.
    return Single.fromCallable(new Callable<List<Nature>>() {
      @Override
      public List<Nature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Indexes are resolved by name once, before the loop, and getColumnIndexOrThrow fails
          // fast if the table lacks a column instead of reading a wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDataid = CursorUtil.getColumnIndexOrThrow(_cursor, "dataid");
          final int _cursorIndexOfMpegUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          // Sized from the row count; a table with no rows yields an empty list, not null.
          final List<Nature> _result = new ArrayList<Nature>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Nature _item;
            final Long _tmpId;
            // Only id is checked for NULL, so a missing id becomes a null Long rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpFlag;
            _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpDataid;
            _tmpDataid = _cursor.getInt(_cursorIndexOfDataid);
            final String _tmpMpegUrl;
            _tmpMpegUrl = _cursor.getString(_cursorIndexOfMpegUrl);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item = new Nature(_tmpId,_tmpCountry,_tmpThumbnail,_tmpFlag,_tmpCity,_tmpName,_tmpDataid,_tmpMpegUrl,_tmpLat,_tmpLon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool when this callable is garbage collected, not
        // after each query, because the Single may be subscribed again.
        _statement.release();
      }
    });
  }
}
