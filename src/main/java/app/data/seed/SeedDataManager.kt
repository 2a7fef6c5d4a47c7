/*
 * Seeds the question table once from a bundled asset, then rewrites the stored table layout of two
 * fixed question rows. setup must call setupQuestions first, so those rows exist before they are
 * looked up by id. setupQuestions reads data/questions.tsv, puts one built-in entry in front of it
 * and inserts every row in one addQuestions call.
 */
package app.data.seed

import android.content.Context
import app.data.model.QuestionEntity
import app.lanrovex.dao.QuestionDao
import app.lanrovex.model.Status

class SeedDataManager(
        val context: Context,
        val questionDao: QuestionDao,
) {
    suspend fun setup() {
        setupQuestions()

        // Overwrite the stored table layouts of questions 48 and 107
        questionDao.loadQuestionEntity(48)?.let {
            // Rows are separated by a literal backslash-n pair, not a newline, and cells by
            // commas, with empty cells left blank.
            it.tableString =
                    ",c0天,,,\\n" +
                            ",b3舞,d3遇,,\\n" +
                            ",c1然,b0狂,,\\n" +
                            "a3耶,a2無,b1喜,e3在,e2自\\n" +
                            "c3源,a1耶,b2乱,e0変,e1幻\\n" +
                            "c2資,a0有,d2一,d1載,d0千"
            questionDao.updateQuestions(it)
        }

        questionDao.loadQuestionEntity(107)?.let {
            it.tableString =
                    ",c0行,,,\\n" +
                            ",b3星,d3結,f3尽,f0縦\\n" +
                            ",c1楽,b0北,f2無,f1横\\n" +
                            "a3報,a2予,b1斗,e3四,e2再\\n" +
                            "c3和,a1気,b2七,e0再,e1三\\n" +
                            "c2日,a0天,d2団,d1致,d0一"
            questionDao.updateQuestions(it)
        }
    }

    suspend fun setupQuestions() {
        if (questionDao.questionCount() > 0) {
            // すでにデータが入っている場合は何もしない
            return
        }

        val lines =
                context.resources.assets.open("data/questions.tsv").let { stream ->
                    stream.reader(charset = Charsets.UTF_8).use {
                        it.readLines()
                    }
                }
        // The built-in entry has the same tab-separated shape as the asset lines: the table string
        // first, then the answers.
        val bonusTableString =
                ",b0電,b1光,b2石,\\na0猪,a1突,a2猛,a3進,b3火" +
                        "\t猪突猛進,電光石火"
        (listOf(bonusTableString) + lines)
                .mapIndexed { index, it ->
                    val columns = it.split("\t")
                    // Ids are index + 1, so the built-in entry gets id 1 and the first asset line
                    // gets id 2; only id 1 starts unanswered and all others start locked.
                    QuestionEntity(
                            index + 1,
                            columns[0],
                            columns[1],
                            if (index == 0) Status.UNANSWERED else Status.LOCKED,
                    )
                }
                .toTypedArray()
                .let { entities -> questionDao.addQuestions(*entities) }
    }
}
