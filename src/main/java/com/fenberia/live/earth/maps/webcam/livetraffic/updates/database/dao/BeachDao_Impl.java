/*
 * Moves Beach rows in and out of `beach_table` through Room. The constructor builds one insertion
 * adapter that holds the INSERT text and binds each entity's ten fields by position, and
 * insertBeach runs it inside a transaction. getAllBeach returns a Single that reads every row only
 * when subscribed and rebuilds each Beach through its ten-argument constructor. Column names and
 * order must match across four places: the INSERT, bind, the index lookups and that constructor
 * call.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the `beach_table` table: single-row insert and a full-table read as an
 * RxJava Single.
 */
@SuppressWarnings("unchecked")
public final class BeachDao_Impl implements BeachDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfBeach;

  public BeachDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBeach = new EntityInsertionAdapter<Beach>(__db) {
      @Override
      public String createQuery() {
        // The ten numbered placeholders are filled by bind in this column order; OR ABORT turns a
        // duplicate id into a constraint error rather than a replacement.
        return "INSERT OR ABORT INTO `beach_table`(`id`,`country`,`thumbnail`,`flag`,`city`,`name`,`dataid`,`url`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Beach value) {
        // A null id is bound as NULL, which lets SQLite choose the key; an id that is set is
        // stored as given.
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
        // dataid is bound as a long with no null check because it is a primitive.
        stmt.bindLong(7, value.getDataid());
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
  public void insertBeach(Beach beach) {
    db.assertNotSuspendingTransaction();
    // The insert runs between begin and an end guarded by finally, so the transaction closes even
    // if the insert throws.
    db.beginTransaction();
    try {
      __insertionAdapterOfBeach.insert(beach);
      // This call is skipped when the insert throws, and endTransaction then discards the row.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Single<List<Beach>> getAllBeach() {
    final String _sql = "SELECT * FROM beach_table";
    // The statement is acquired from Room's pool with no arguments when getAllBeach is called; the
    // SQL runs only on subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription reruns the query, so a caller sees the table as it is at that moment, not
    // as it was when getAllBeach was called.
    return Single.fromCallable(new Callable<List<Beach>>() {
      @Override
      public List<Beach> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column positions are resolved by name once for the whole cursor; a missing column
          // throws before any row is read.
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
          // The list is presized from the cursor's row count; zero rows give an empty list.
          final List<Beach> _result = new ArrayList<Beach>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Beach _item;
            final Long _tmpId;
            // The Long id is checked for NULL first, so it stays null instead of being read as a
            // number.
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
            // The url column is passed as the mpegUrl argument, eighth in the constructor.
            _item = new Beach(_tmpId,_tmpCountry,_tmpThumbnail,_tmpFlag,_tmpCity,_tmpName,_tmpDataid,_tmpMpegUrl,_tmpLat,_tmpLon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This runs on every exit, so the cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released to the pool only when this callable is garbage-collected,
        // which lets every subscription reuse it.
        _statement.release();
      }
    });
  }
}
