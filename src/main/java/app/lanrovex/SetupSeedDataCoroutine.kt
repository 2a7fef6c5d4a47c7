/*
 * Callable like a function, it fetches the app's seed data manager and suspends until its setup
 * finishes.
 */
package app.lanrovex

import kotlinx.coroutines.CoroutineScope
import info.velreto.yojijukugo.App

class SetupSeedDataCoroutine(private val app: App) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val seedDataManager = app.seedDataManager.value
        seedDataManager.setup()
    }
}
