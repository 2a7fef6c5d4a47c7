/*
 * Declares suspending operations on stored question entities: load all or one by id, reset
 * incorrect ones, add, update and count.
 */
package app.lanrovex.dao

import app.data.model.QuestionEntity

interface QuestionDao {
    suspend fun loadQuestions(): List<QuestionEntity>

    suspend fun loadQuestionEntity(questionId: Int): QuestionEntity?

    suspend fun resetIncorrectQuestions()

    /**
     * Takes any number of entities, none included, as a vararg.
     */
    suspend fun addQuestions(vararg entities: QuestionEntity)

    suspend fun updateQuestions(vararg entities: QuestionEntity)

    suspend fun questionCount(): Int
}
