package info.velreto.yojijukugo.data.localstorage;

import android.content.Context;

import d.r.g_2;
import d.r.m_2;
import d.r.n_2;
import d.r.o_2;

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

    public volatile QuestionDao _questionDao;

    @Override
    public d.t.a.c_2 e(g_2 configuration) {
        // This is schema version 1. The first hash passed below must match the identity hash
        // written to room_master_table, so a schema change needs both updated together.
        final o_2 _openCallback = new o_2(configuration, new o_2.a(1) {
            @Override
            public void a(d.t.a.b_2 _db) {
                _db.o("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableString` TEXT NOT NULL, `words` TEXT NOT NULL, `status` INTEGER NOT NULL)");
                _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema identity hash. The value must stay identical to the
                // first hash argument of o_2.
                _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa5d035a625da761861ad1369e6b3d29')");
            }

            @Override
            public void b(d.t.a.b_2 _db) {
                // The questions table is dropped, so all stored questions are lost. The callback
                // loop only null-checks each entry.
                _db.o("DROP TABLE IF EXISTS `questions`");
                List<n_2.b_2> callbacks = AppDatabase_Impl.this.h;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(d.t.a.b_2 _db) {
                List<n_2.b_2> callbacks = AppDatabase_Impl.this.h;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(d.t.a.b_2 _db) {
                // The database is stored before k(_db) and the callbacks run, so they see the
                // opened database.
                AppDatabase_Impl.this.a_4 = _db;
                AppDatabase_Impl.this.k(_db);
                List<n_2.b_2> callbacks = AppDatabase_Impl.this.h;
                if (callbacks != null) {
                    int _size = callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(d.t.a.b_2 _db) {
            }

            @Override
            public void f(d.t.a.b_2 _db) {
                d.r.v.b_2.a(_db);
            }

            @Override
            public o_2.b_2 g(d.t.a.b_2 _db) {
                // These expected columns must mirror the CREATE TABLE statement. id is primary-key
                // position 1 and the others are 0. Any difference fails validation.
                HashMap<String, d.r.v.c_2.a> _columnsQuestionEntity = new HashMap<>(4);
                _columnsQuestionEntity.put("id", new d.r.v.c_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsQuestionEntity.put("tableString", new d.r.v.c_2.a("tableString", "TEXT", true, 0, null, 1));
                _columnsQuestionEntity.put("words", new d.r.v.c_2.a("words", "TEXT", true, 0, null, 1));
                _columnsQuestionEntity.put("status", new d.r.v.c_2.a("status", "INTEGER", true, 0, null, 1));
                HashSet<d.r.v.c_2.b_2> _foreignKeysQuestionEntity = new HashSet<>(0);
                HashSet<d.r.v.c_2.d_2> _indicesQuestionEntity = new HashSet<>(0);
                d.r.v.c_2 _infoQuestionEntity = new d.r.v.c_2("questions", _columnsQuestionEntity, _foreignKeysQuestionEntity, _indicesQuestionEntity);
                d.r.v.c_2 _existingQuestionEntity = d.r.v.c_2.a(_db, "questions");
                // A mismatch with the live table returns false, with both the Expected and Found
                // schemas in the message.
                if (_infoQuestionEntity.equals(_existingQuestionEntity)) {
                    return new o_2.b_2(true, null);
                }
                return new o_2.b_2(false, "questions(info.velreto.yojijukugo.data.localstorage.entity.QuestionEntity).\n Expected:\n" + _infoQuestionEntity + "\n" + " Found:\n" + _existingQuestionEntity);
            }
        }, "aa5d035a625da761861ad1369e6b3d29", "bb6b9bc4ceccc11011f82a6693d9c140");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context is rejected before the helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        d.t.a.g.c_2 factory = (d.t.a.g.c_2) configuration.a;
        return new d.t.a.g.b_2(context, name, _openCallback, false);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // QuestionDao needs no type converters, so it maps to an empty list.
        HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(QuestionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public m_2 d() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only the questions table is tracked, and there are no shadow or view tables.
        return new m_2(this, shadowTables, viewTables, "questions");
    }

    @Override
    public QuestionDao questionDao() {
        // This is double-checked locking. The volatile field makes the unlocked read see a fully
        // built DAO, and at most one QuestionDao_Impl is created.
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
