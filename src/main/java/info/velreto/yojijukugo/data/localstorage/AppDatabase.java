package info.velreto.yojijukugo.data.localstorage;

import d.r.n_2;

import app.lanrovex.dao.QuestionDao;

/**
 * This Room database has one table, questions, and AppDatabase_Impl supplies questionDao().
 */
public abstract class AppDatabase extends n_2 {
    public abstract QuestionDao questionDao();
}
