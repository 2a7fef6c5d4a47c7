/*
 * Declares the Room database, whose only data access object is QuestionDao.
 */
package info.velreto.yojijukugo.data.localstorage;

import androidx.room.RoomDatabase;

import app.lanrovex.dao.QuestionDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract QuestionDao questionDao();
}
