/*
 * Shows the result screen for the ResultArguments read from the launching Intent. The view model
 * is created through Koin with those arguments. onCreate binds the views, sets up the word list,
 * wires the two buttons and subscribes one handler per view-model event; each handler receives the
 * activity. As the review reminder listener, it turns a review choice into openStorePageEvent, so
 * the store is opened by the same ResultMarketCallback path that the view model can trigger. A
 * "no" choice stores 0 under review_reminder_show, and "later" changes nothing.
 */
package info.velreto.yojijukugo.ui.result

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AudioPlayer
import app.ads.InterstitialAdManager
import app.common.live.IntentExtraDelegate
import app.data.prefs.ReviewPreferences
import app.dialog.ReviewReminderDialogFragment
import app.ui.binding.CelebrationBinding
import common.util.view.ext.fire
import info.velreto.yojijukugo.R
import info.velreto.yojijukugo.ui.result.handlers.ConfettiObserver
import info.velreto.yojijukugo.ui.result.handlers.ResultArguments
import info.velreto.yojijukugo.ui.result.handlers.ResultButtonSoundCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultClearAnimationCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultClickListener
import info.velreto.yojijukugo.ui.result.handlers.ResultDecisionSoundCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultDictionaryCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultFadeOutCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultGameRestartCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultHideViewsClickListener
import info.velreto.yojijukugo.ui.result.handlers.ResultLineworkAnimationCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultMarketCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultNextButtonFadeCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultTopButtonFadeCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultTopNavigateCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultViewModel
import info.velreto.yojijukugo.ui.result.handlers.ResultWebSearchCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultWordsAdapter
import info.velreto.yojijukugo.ui.result.handlers.ResultWordsBindCallback
import info.velreto.yojijukugo.ui.result.handlers.ResultWordsUpdateCallback
import info.velreto.yojijukugo.ui.result.handlers.WordClickFunction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResultActivity : AppCompatActivity(), ReviewReminderDialogFragment.ReviewReminderListener {

    /**
     * The delegate reads the extra stored under this property's name. The caller must therefore
     * put the ResultArguments with putArguments using a property named arguments.
     */
    val arguments by IntentExtraDelegate<ResultArguments>(null, 0)
    /**
     * The lambda runs when the view model is first created, and it reads arguments at that point.
     * So the Intent extra must already be present by the first access, which happens in onCreate.
     */
    val viewModel: ResultViewModel by viewModel { parametersOf(arguments) }
    val soundPlayer: AudioPlayer by inject()
    /**
     * The Lazy is exposed as a field so handler classes can reach the ad manager. The manager is
     * resolved only when value is first read.
     */
    @JvmField val adManager: Lazy<InterstitialAdManager> = inject()
    val reviewPreference: ReviewPreferences by inject()
    lateinit var binding: CelebrationBinding
    lateinit var recyclerAdapter: ResultWordsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        // CelebrationBinding receives one null slot after the ad view. Every other view, from the
        // clear mark to the words label, is looked up from activity_result.
        binding = CelebrationBinding(findViewById(R.id.root), findViewById(R.id.adView), null,
                findViewById(R.id.clear), findViewById(R.id.konfettiView), findViewById(R.id.linework),
                findViewById(R.id.nextButton), findViewById(R.id.recyclerView), findViewById(R.id.topButton),
                findViewById(R.id.wordsLabel))

        @Suppress("UNCHECKED_CAST")
        recyclerAdapter = ResultWordsAdapter(WordClickFunction(viewModel) as (String) -> Unit)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recyclerAdapter
        // The two buttons use different listener classes: the next button gets
        // ResultClickListener, and the top button gets ResultHideViewsClickListener.
        binding.nextButton.setOnClickListener(ResultClickListener(this))
        binding.topButton.setOnClickListener(ResultHideViewsClickListener(this))

        // results is the only source observed with plain observe here. Every other source goes
        // through observeEvent.
        viewModel.results.observe(this, ResultWordsUpdateCallback(this))
        viewModel.buttonSoundEvent.observeEvent(this, ResultButtonSoundCallback(this))
        viewModel.goToTopEvent.observeEvent(this, ResultTopNavigateCallback(this))
        viewModel.searchEvent.observeEvent(this, ResultWebSearchCallback(this))
        viewModel.navigationEvent.observeEvent(this, ResultGameRestartCallback(this))
        // This handler serves both the view model's own store event and onReviewClicked, which
        // fires the same event.
        viewModel.openStorePageEvent.observeEvent(this, ResultMarketCallback(this))
        // 順番に出現させる演出
        viewModel.showClearMarkEvent.observeEvent(this, ResultClearAnimationCallback(this))
        viewModel.decisionSoundEvent.observeEvent(this, ResultDecisionSoundCallback(this))
        viewModel.showLineworkEvent.observeEvent(this, ResultLineworkAnimationCallback(this))
        viewModel.loadBannerAdEvent.observeEvent(this, ResultWordsBindCallback(this))
        viewModel.showWordsEvent.observeEvent(this, ResultFadeOutCallback(this))
        viewModel.showTopButtonEvent.observeEvent(this, ResultTopButtonFadeCallback(this))
        viewModel.showNextButtonEvent.observeEvent(this, ResultNextButtonFadeCallback(this))
        // 最終ステージをクリアしたら紙吹雪
        viewModel.confettiEvent.observeEvent(this, ConfettiObserver(this))
        // レビューリマインダ
        viewModel.showReviewReminderEvent.observeEvent(this, ResultDictionaryCallback(this))
    }

    /**
     * ReviewReminderDialogFragment calls this through the listener interface that this activity
     * implements.
     */
    override fun onReviewClicked() {
        // fire posts the event, so the store page opens on a later main-thread pass rather than
        // inside this callback.
        viewModel.openStorePageEvent.fire()
    }

    override fun onNoReviewClicked() {
        // 以後レビューリマインダを出さない
        reviewPreference.prefs.edit().putInt("review_reminder_show", 0).apply()
    }

    override fun onLaterClicked() {
        // 何もしない
    }
}
