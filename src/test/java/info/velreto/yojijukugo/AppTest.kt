/*
 * Exercises what App sets up when Robolectric starts it for each test. That covers the seeded
 * question table and dictionary, a preloaded interstitial ad and the sound set, and the Koin
 * definitions. It also covers how the audio player reacts to the bgm and sound_effect preferences.
 * Seeding runs in the background, so the database test polls under coroutine timeouts instead of
 * expecting rows at once. The last test also creates the manifest's content providers and a top
 * activity, so that process lifecycle events reach the background music.
 */
package info.velreto.yojijukugo

import info.velreto.yojijukugo.ui.top.TopActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.ads.AudioPlayer
import app.ads.InterstitialAdManager
import app.common.live.SoundManager
import app.data.prefs.AdPreferences
import app.data.prefs.DefaultPreferences
import app.data.prefs.ReviewPreferences
import app.data.prefs.TutorialPreferences
import app.data.seed.SeedDataManager
import app.game.anim.GameArguments
import app.game.anim.GameViewModel
import app.lanrovex.dao.AnswerCache
import app.lanrovex.dao.QuestionDao
import app.lanrovex.model.Status
import app.list.view.QuestionListViewModel
import app.ui.top.handlers.TopViewModel
import info.velreto.yojijukugo.data.localstorage.AppDatabase
import info.velreto.yojijukugo.ui.result.handlers.ResultArguments
import info.velreto.yojijukugo.ui.result.handlers.ResultViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * This is read through a getter because each test's App starts a new global context and
     * tearDown stops it.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startSeedsTheDatabaseAndFillsTheDictionary() = runBlocking {
        val dao = koin.get<QuestionDao>()
        withTimeout(20_000) {
            // the fixed table of question 107 is written last
            while (dao.loadQuestionEntity(107)?.tableString?.startsWith(",c0行") != true) delay(20)
        }
        val questions = dao.loadQuestions()
        assertEquals(107, questions.size)
        assertEquals(107, dao.questionCount())
        // Only the first question starts playable, and every later one starts LOCKED.
        assertEquals(Status.UNANSWERED, questions[0].status)
        assertEquals("猪突猛進,電光石火", questions[0].words)
        assertTrue(questions.drop(1).all { it.status == Status.LOCKED })
        // file line n is question n + 1
        assertEquals("以心伝心,温故知新", dao.loadQuestionEntity(3)!!.words)
        assertTrue(dao.loadQuestionEntity(48)!!.tableString.startsWith(",c0天,,,\\n,b3舞,d3遇"))

        val cache = app.answerCacheLazy.value
        // The dictionary fills separately from the questions, so it gets its own wait until it
        // holds 41 entries.
        withTimeout(20_000) { while (cache.entries.size < 41) delay(20) }
        assertTrue(cache.entries.keys.containsAll(listOf("猪突猛進", "縦横無尽", "一日千秋")))
    }

    @Test
    fun startPreloadsAnAdAndTheSounds() {
        assertNotNull(koin.get<InterstitialAdManager>().interstitialAd)
        // After start, each sound in this list must have an id in the sound map.
        val ids = SoundManager.instance.soundIdMap
        listOf(R.raw.button, R.raw.cheer2, R.raw.decision4, R.raw.decision5, R.raw.decision8,
                R.raw.decision24, R.raw.incorrect2, R.raw.kirarin, R.raw.irishnokaze)
                .forEach { assertNotNull(ids[it]) }
    }

    @Test
    fun koinResolvesEveryDefinition() {
        // The App's own fields and Koin return the same instances, which shows these are single
        // definitions, while TopViewModel below gives a new instance on each get.
        assertSame(app.getAudioPlayer(), koin.get<AudioPlayer>())
        assertSame(app.interstitialAdManager.value, koin.get<InterstitialAdManager>())
        assertSame(app.seedDataManager.value, koin.get<SeedDataManager>())
        assertSame(app.answerCacheLazy.value, koin.get<AnswerCache>())
        assertSame(koin.get<AppDatabase>().questionDao(), koin.get<QuestionDao>())
        koin.get<AdPreferences>()
        koin.get<ReviewPreferences>()
        koin.get<DefaultPreferences>()
        koin.get<TutorialPreferences>()
        assertNotSame(koin.get<TopViewModel>(), koin.get<TopViewModel>())
        koin.get<QuestionListViewModel>()
        // These view models take their arguments as Koin parameters, and resolving them without
        // throwing is the whole check.
        koin.get<GameViewModel> { parametersOf(GameArguments(1, false)) }
        koin.get<ResultViewModel> { parametersOf(ResultArguments(1, listOf("猪突猛進"))) }
    }

    @Test
    fun audioPlayerHonoursTheBgmSetting() {
        // Every media source gets a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start the music.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val player = app.getAudioPlayer()
        val prefs = koin.get<DefaultPreferences>().prefs
        // commit() writes synchronously, so the next playBgm reads the new value at once.
        prefs.edit().putBoolean("bgm", false).commit()
        player.playBgm()
        // With bgm off, no player is created and no resource id is kept.
        assertNull(player.bgm)
        assertNull(player.bgmResId)

        prefs.edit().putBoolean("bgm", true).commit()
        player.playBgm()
        val bgm = player.bgm!!
        assertTrue(bgm.isPlaying && bgm.isLooping)
        assertEquals(R.raw.irishnokaze, player.bgmResId)
        // A second call while the music plays keeps the same player instead of starting another.
        player.playBgm()
        assertSame(bgm, player.bgm)

        player.stopBgm()
        // stopBgm releases the player, whose shadow then reports END, and clears both fields.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(bgm).state)
        assertNull(player.bgm)
        assertNull(player.bgmResId)
    }

    @Test
    fun audioPlayerHonoursTheSoundEffectSetting() {
        val player = app.getAudioPlayer()
        val pool = shadowOf(SoundManager.instance.soundPool)
        // Sounds played during start are forgotten, so only the calls below count.
        pool.clearPlayed()
        val prefs = koin.get<DefaultPreferences>().prefs
        prefs.edit().putBoolean("sound_effect", false).commit()
        player.playSound(R.raw.button, 0.5f)
        assertFalse(pool.wasResourcePlayed(R.raw.button))

        prefs.edit().putBoolean("sound_effect", true).commit()
        player.playSound(R.raw.button, 0.5f)
        assertTrue(pool.wasResourcePlayed(R.raw.button))
    }

    @Test
    fun bgmPausesAndResumesWithTheProcessLifecycle() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The providers let lifecycle-process attach ProcessLifecycleOwner, whose start and stop
        // the music follows here.
        StartApp.createProviders(app)
        val top = Robolectric.buildActivity(TopActivity::class.java).setup()
        val bgm = app.getAudioPlayer().bgm!!
        assertTrue(bgm.isPlaying)

        // the process stops 700 ms after its last activity pauses
        top.pause().stop()
        // One second of main looper time passes the stop delay, so the music is paused by the next
        // line.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(bgm.isPlaying)
        // Starting the activity again resumes the same player.
        top.start()
        assertTrue(bgm.isPlaying)
    }
}
