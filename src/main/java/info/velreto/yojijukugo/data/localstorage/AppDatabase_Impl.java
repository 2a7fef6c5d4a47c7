/*
 * Implements the Room database for schema version 1 with a single table, questions.
 * createOpenHelper wraps a delegate that creates, drops and validates that table and, on open,
 * stores the database, starts invalidation tracking and notifies the registered callbacks; the
 * configured factory then builds the actual SQLite helper. questionDao hands out one shared
 * QuestionDao_Impl, created lazily under double-checked locking, and clearAllTables empties
 * questions inside a transaction.
 */
package info.velreto.yojijukugo.data.localstorage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.lanrovex.dao.QuestionDao;
import app.lanrovex.dao.QuestionDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * This is volatile so that the unlocked read in questionDao sees a fully built DAO published
     * by another thread.
     */
    public volatile QuestionDao _questionDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets the schema version. RoomOpenHelper compares the first hash string below
        // with the one stored in room_master_table when it opens the database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL. AUTOINCREMENT keeps SQLite from reusing the id of a
                // deleted row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableString` TEXT NOT NULL, `words` TEXT NOT NULL, `status` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash. The value must stay identical to the
                // first hash argument of RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa5d035a625da761861ad1369e6b3d29')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only questions is dropped here; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `questions`");
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before internalInitInvalidationTracker(_db) and the callbacks run, so they see the
                // opened database.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Each registered callback gets the opened database, in list order.
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // These are the expected columns. The fourth argument is the primary key position,
                // so id is key column 1 and the others are not part of the key; the third argument
                // marks each column as not null.
                HashMap<String, TableInfo.Column> _columnsQuestionEntity = new HashMap<>(4);
                _columnsQuestionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsQuestionEntity.put("tableString", new TableInfo.Column("tableString", "TEXT", true, 0, null, 1));
                _columnsQuestionEntity.put("words", new TableInfo.Column("words", "TEXT", true, 0, null, 1));
                _columnsQuestionEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysQuestionEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesQuestionEntity = new HashSet<>(0);
                TableInfo _infoQuestionEntity = new TableInfo("questions", _columnsQuestionEntity, _foreignKeysQuestionEntity, _indicesQuestionEntity);
                // TableInfo.read takes the live schema from the file. Any difference in columns,
                // foreign keys or indices, such as a missing status column, gives an invalid
                // result, and Room fails the open with the expected and found layouts in the
                // message.
                TableInfo _existingQuestionEntity = TableInfo.read(_db, "questions");
                if (_infoQuestionEntity.equals(_existingQuestionEntity)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "questions(info.velreto.yojijukugo.data.localstorage.entity.QuestionEntity).\n Expected:\n" + _infoQuestionEntity + "\n" + " Found:\n" + _existingQuestionEntity);
            }
        }, "aa5d035a625da761861ad1369e6b3d29", "bb6b9bc4ceccc11011f82a6693d9c140");
        Context context = configuration.context;
        String name = configuration.name;
        // A null name is passed through unchanged; SupportSQLiteOpenHelper treats a null name as
        // an in-memory database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap<>();
        // QuestionDao declares no required type converters.
        _typeConvertersMap.put(QuestionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only questions is watched, with no shadow or view tables, so observers are notified when
        // that table changes.
        return new InvalidationTracker(this, shadowTables, viewTables, "questions");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `questions`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the DELETE throws, and without setTransactionSuccessful
            // the delete is rolled back.
            endTransaction();
        }
    }

    @Override
    public QuestionDao questionDao() {
        // This fast path skips the lock once the DAO exists. The check is repeated inside the lock
        // so that two racing threads build only one QuestionDao_Impl.
        if (this._questionDao != null) {
            return this._questionDao;
        }
        synchronized (this) {
            if (this._questionDao == null) {
                this._questionDao = new QuestionDao_Impl(this);
            }
            return this._questionDao;
        }
    }
}
