/*
 * Implements QuestionDao on Room's `questions` table, whose columns are id, tableString, words and
 * status. Every method wraps its database work in a Callable and passes it, with the caller's
 * continuation, to CoroutinesRoom.execute, which runs it and resumes the coroutine with its
 * result. Reads run a RoomSQLiteQuery through DBUtil.query and map rows to QuestionEntity, turning
 * the stored integer status back into a Status with the shared StatusConverter. Writes run inside
 * a transaction. The insert, update and reset statements are set up once in the constructor and
 * reused by every call.
 */
package app.lanrovex.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.QuestionEntity;
import app.lanrovex.converter.StatusConverter;
import app.lanrovex.model.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QuestionDao_Impl implements QuestionDao {
    /**
     * Database that every query and transaction below runs against.
     */
    public final RoomDatabase database;
    /**
     * Builds and binds the insert statement for each entity passed to addQuestions.
     */
    public final EntityInsertionAdapter<QuestionEntity> __insertionAdapterOfQuestionEntity;
    /**
     * Builds and binds the per-row update statement used by updateQuestions.
     */
    public final EntityDeletionOrUpdateAdapter<QuestionEntity> __updateAdapterOfQuestionEntity;
    /**
     * Shared by both entity-reading methods to map the status column back to a Status.
     */
    public final StatusConverter __statusConverter = new StatusConverter();
    /**
     * Holds the reset statement that resetIncorrectQuestions acquires and releases on each call.
     */
    public final SharedSQLiteStatement __preparedStmtOfResetIncorrectQuestions;

    public QuestionDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.__insertionAdapterOfQuestionEntity = new EntityInsertionAdapter<QuestionEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement. nullif turns a bound id
                // of 0 into NULL, so an entity with questionId 0 is inserted without an explicit
                // id.
                return "INSERT OR ABORT INTO `questions` (`id`,`tableString`,`words`,`status`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity value) {
                // Parameter order follows the column list: 1 is id, 2 tableString, 3 words, 4
                // status.
                statement.bindLong(1, (long) value.questionId);
                if (value.tableString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.tableString);
                }

                if (value.words == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.words);
                }

                // Status is stored as its integer code, e.g. ANSWERED as 2; a null status binds
                // NULL.
                Status _tmp = value.status;
                Integer _tmp_1 = _tmp == null ? null : _tmp.code;
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_1.intValue());
                }

            }
        };
        this.__updateAdapterOfQuestionEntity = new EntityDeletionOrUpdateAdapter<QuestionEntity>(__db) {
            @Override
            public String createQuery() {
                // The id is both set and matched from the same questionId, so an update never
                // changes a row's id.
                return "UPDATE OR ABORT `questions` SET `id` = ?,`tableString` = ?,`words` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity value) {
                statement.bindLong(1, (long) value.questionId);
                if (value.tableString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.tableString);
                }

                if (value.words == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.words);
                }

                Status _tmp = value.status;
                Integer _tmp_1 = _tmp == null ? null : _tmp.code;
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp_1.intValue());
                }

                // Same questionId as parameter 1, so the WHERE clause picks the row being
                // rewritten.
                statement.bindLong(5, (long) value.questionId);
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfResetIncorrectQuestions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // By the Status codes, turns every LOCKED row (0) into UNANSWERED (1). Rows with
                // code 2 or NULL are left alone.
                return "UPDATE questions SET status = 1 WHERE status = 0";
            }
        };
    }

    @Override
    public Object questionCount(Continuation<? super Integer> continuation) {
        // Acquired from Room's pool with no bind arguments, and released in the finally block once
        // the count is read.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM questions", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs the read outside a transaction.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        Cursor _cursor = DBUtil.query(QuestionDao_Impl.this.database, _statement, false, null);

                        try {
                            Integer _result = null;
                            // count(*) yields one row, so the result is that count; an empty
                            // cursor would leave the result null.
                            if (_cursor.moveToFirst()) {
                                Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }

                                _result = _tmp;
                            }

                            Integer _tmpResultSet = _result;
                            return _tmpResultSet;
                        } finally {
                            // Cursor and statement are freed even when reading throws, so a failed
                            // read does not keep the pooled query.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object loadQuestionEntity(int questionId, Continuation<? super QuestionEntity> $completion) {
        // One placeholder, bound to the requested id on the next line before the query runs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM questions WHERE id = ?", 1);

        _statement.bindLong(1, (long) questionId);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<QuestionEntity>() {
                    @Override
                    public QuestionEntity call() throws Exception {
                        Cursor _cursor = DBUtil.query(QuestionDao_Impl.this.database, _statement, false, null);

                        try {
                            // Column positions are looked up by name, so the mapping does not
                            // depend on the table's column order; a missing column throws.
                            int _cursorColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorColumnTableString =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "tableString");
                            int _cursorColumnWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                            int _cursorColumnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                            QuestionEntity _result = null;
                            // Only the first row is read; when no row matches, the result stays
                            // null.
                            if (_cursor.moveToFirst()) {
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorColumnId);
                                final String _tmpTableString;
                                if (_cursor.isNull(_cursorColumnTableString)) {
                                    _tmpTableString = null;
                                } else {
                                    _tmpTableString = _cursor.getString(_cursorColumnTableString);
                                }

                                final String _tmpWords;
                                if (_cursor.isNull(_cursorColumnWords)) {
                                    _tmpWords = null;
                                } else {
                                    _tmpWords = _cursor.getString(_cursorColumnWords);
                                }

                                final Integer _tmpStatus;
                                if (_cursor.isNull(_cursorColumnStatus)) {
                                    _tmpStatus = null;
                                } else {
                                    _tmpStatus = _cursor.getInt(_cursorColumnStatus);
                                }

                                // A NULL status stays null. A code with no Status constant makes
                                // the converter throw, which fails the whole load.
                                Status _tmpStatus_1 = __statusConverter.fromCode(_tmpStatus);
                                _result = new QuestionEntity(_tmpId, _tmpTableString, _tmpWords,
                                        _tmpStatus_1);
                            }

                            QuestionEntity _tmpResultSet = _result;
                            return _tmpResultSet;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object addQuestions(QuestionEntity[] entities, Continuation<? super Unit> $completion) {
        // true runs the work in a transaction; no cancellation signal is passed for writes.
        return CoroutinesRoom.execute(this.database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // All entities go in under one transaction. If any insert throws,
                        // setTransactionSuccessful is skipped and endTransaction rolls back the
                        // whole batch.
                        database.beginTransaction();
                        try {
                            __insertionAdapterOfQuestionEntity.insert(entities);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            // endTransaction commits only if setTransactionSuccessful was reached.
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    @Override
    public Object updateQuestions(QuestionEntity[] entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        database.beginTransaction();
                        try {
                            // Updates each entity by its id. An entity with no matching row
                            // changes nothing and raises no error.
                            __updateAdapterOfQuestionEntity.handleMultiple(entities);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Loads every row in one query; an empty table gives an empty list, not null.
     */
    @Override
    public Object loadQuestions(Continuation<? super List<QuestionEntity>> continuation) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM questions", 0);
        CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<List<QuestionEntity>>() {
                    @Override
                    public List<QuestionEntity> call() throws Exception {
                        Cursor _cursor = DBUtil.query(QuestionDao_Impl.this.database, _statement, false, null);

                        try {
                            int _cursorColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorColumnTableString =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "tableString");
                            int _cursorColumnWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
                            int _cursorColumnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                            // Presized to the row count so each row is added without regrowth.
                            List<QuestionEntity> _result = new ArrayList<QuestionEntity>(_cursor.getCount());
                            // The cursor starts before the first row, so moveToNext visits each
                            // row once, in query order.
                            while (_cursor.moveToNext()) {
                                final QuestionEntity _item;
                                final int _tmpId;
                                _tmpId = _cursor.getInt(_cursorColumnId);
                                final String _tmpTableString;
                                if (_cursor.isNull(_cursorColumnTableString)) {
                                    _tmpTableString = null;
                                } else {
                                    _tmpTableString = _cursor.getString(_cursorColumnTableString);
                                }

                                final String _tmpWords;
                                if (_cursor.isNull(_cursorColumnWords)) {
                                    _tmpWords = null;
                                } else {
                                    _tmpWords = _cursor.getString(_cursorColumnWords);
                                }

                                final Integer _tmpStatus;
                                if (_cursor.isNull(_cursorColumnStatus)) {
                                    _tmpStatus = null;
                                } else {
                                    _tmpStatus = _cursor.getInt(_cursorColumnStatus);
                                }

                                // Same null and unknown-code handling as in loadQuestionEntity.
                                final Status _tmpStatus_1 = __statusConverter.fromCode(_tmpStatus);
                                _item = new QuestionEntity(_tmpId, _tmpTableString, _tmpWords, _tmpStatus_1);
                                _result.add(_item);
                            }

                            List<QuestionEntity> _tmpResultSet = _result;
                            return _tmpResultSet;
                        } finally {
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object resetIncorrectQuestions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The shared statement is acquired before the transaction starts and
                        // released only after it ends.
                        SupportSQLiteStatement _stmt = __preparedStmtOfResetIncorrectQuestions.acquire();
                        database.beginTransaction();
                        try {
                            // The count of changed rows is discarded.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            __preparedStmtOfResetIncorrectQuestions.release(_stmt);
                        }
                    }
                }, continuation);
    }
}
