/*
 * Room data-access implementation that stores CommunicationReply rows. It inserts one reply, lists
 * the replies for one communication, and deletes every reply tied to a work request. Each write
 * runs inside its own database transaction. Attachments are kept in one text column and go through
 * AppTypeConverters in both directions. The insert adapter and the delete statement are built once
 * in the constructor against the shared RoomDatabase and reused by every call.
 */
package com.privivio.familyroom.data.communicationreply;

import android.database.Cursor;

import com.privivio.familyroom.data.database.AppTypeConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommunicationReplyDao_Impl implements CommunicationReplyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunicationReply> __insertionAdapterOfCommunicationReply;

  /**
   * One reusable compiled delete statement; acquire and release must be paired so that later calls
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWorkRequestId;

  public CommunicationReplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunicationReply = new EntityInsertionAdapter<CommunicationReply>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes bind indexes 1 to 6 below. nullif(?, 0) turns an id of 0 into
        // NULL, so SQLite assigns a new rowid, while a reply with id 7 is inserted as 7. OR ABORT
        // makes a clash with an existing row fail the insert.
        return "INSERT OR ABORT INTO `CommunicationReply` (`workRequestId`,`communicationId`,`body`,`fixedResponse`,`attachments`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunicationReply value) {
        if (value.getWorkRequestId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWorkRequestId());
        }
        if (value.getCommunicationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommunicationId());
        }
        if (value.getBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBody());
        }
        if (value.getFixedResponse() == null) {
          stmt.bindNull(4);
        } else {
          // fixedResponse is an Integer, widened to a long for SQLite; null stays NULL.
          stmt.bindLong(4, value.getFixedResponse());
        }
        final String _tmp;
        // If the converter returns null, the attachments column is stored as NULL.
        _tmp = AppTypeConverters.toAttachmentsString(value.getAttachments());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The primitive id is always bound; a value of 0 becomes NULL through the nullif in the
        // query.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByWorkRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM communicationReply WHERE workRequestId = ?";
        return _query;
      }
    };
  }

  /**
   * AppTypeConverters is called only through static methods, so no converter instances have to be
   * supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CommunicationReply communicationReply) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfCommunicationReply.insert(communicationReply);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommunicationReply> allByCommunicationId(final String communicationId) {
    final String _sql = "SELECT * FROM communicationReply WHERE communicationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because communicationId = NULL is never true in SQL, the query
    // then returns an empty list.
    if (communicationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communicationId);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as it is rather than copying it into memory, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkRequestId = CursorUtil.getColumnIndex(_cursor, "workRequestId");
      final int _cursorIndexOfCommunicationId = CursorUtil.getColumnIndex(_cursor, "communicationId");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
      final int _cursorIndexOfFixedResponse = CursorUtil.getColumnIndex(_cursor, "fixedResponse");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndex(_cursor, "attachments");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final List<CommunicationReply> _result = new ArrayList<CommunicationReply>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommunicationReply _item;
        final String _tmpWorkRequestId;
        if (_cursor.isNull(_cursorIndexOfWorkRequestId)) {
          _tmpWorkRequestId = null;
        } else {
          _tmpWorkRequestId = _cursor.getString(_cursorIndexOfWorkRequestId);
        }
        final String _tmpCommunicationId;
        if (_cursor.isNull(_cursorIndexOfCommunicationId)) {
          _tmpCommunicationId = null;
        } else {
          _tmpCommunicationId = _cursor.getString(_cursorIndexOfCommunicationId);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final Integer _tmpFixedResponse;
        if (_cursor.isNull(_cursorIndexOfFixedResponse)) {
          _tmpFixedResponse = null;
        } else {
          _tmpFixedResponse = _cursor.getInt(_cursorIndexOfFixedResponse);
        }
        final List<CommunicationAttachment> _tmpAttachments;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachments)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttachments);
        }
        _tmpAttachments = AppTypeConverters.fromAttachmentsString(_tmp);
        _item = new CommunicationReply(_tmpWorkRequestId,_tmpCommunicationId,_tmpBody,_tmpFixedResponse,_tmpAttachments);
        // The constructor takes no id, so it is set afterwards from the id column, which is read
        // without a null check.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByWorkRequestId(final String workRequestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWorkRequestId.acquire();
    int _argIndex = 1;
    // As with the query, a null work request id matches no rows, so nothing is deleted.
    if (workRequestId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workRequestId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after the transaction ends lets the next caller reuse the same compiled
      // statement.
      __preparedStmtOfDeleteByWorkRequestId.release(_stmt);
    }
  }
}
