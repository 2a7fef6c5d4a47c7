/*
 * Insertion-ordered map from word text to a flag, filled by SetupJukugosCoroutine.
 */
package app.lanrovex.dao;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnswerCache {
    public Map<String, Boolean> entries = new LinkedHashMap<>();
}
