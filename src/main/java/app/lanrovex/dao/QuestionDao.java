package app.lanrovex.dao;

import app.data.model.QuestionEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style: each method returns its result or a suspension marker, then resumes the
 * continuation.
 */
public interface QuestionDao {
    public Object loadQuestions(Continuation<? super List<QuestionEntity>> continuation);

    /**
     * Resumes with null when no row has the given id.
     */
    public Object loadQuestionEntity(int questionId, Continuation<? super QuestionEntity> continuation);

    public Object resetIncorrectQuestions(Continuation<? super Unit> continuation);

    public Object addQuestions(QuestionEntity[] entities, Continuation<? super Unit> continuation);

    public Object updateQuestions(QuestionEntity[] entities, Continuation<? super Unit> continuation);

    public Object questionCount(Continuation<? super Integer> continuation);
}
