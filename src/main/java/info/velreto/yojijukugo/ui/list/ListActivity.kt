/*
 * Builds the question list screen. onCreate puts the found views into ListBinding, creates the
 * adapter with click functions that forward to QuestionListViewModel, and subscribes observers to
 * the view model's live data and events. Each observer is handed the activity itself, so it can
 * reach the binding, the adapter and the audio player. onResume starts a load of the resume state
 * every time the screen comes back to the foreground, not only on first creation.
 */
package info.velreto.yojijukugo.ui.list

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AudioPlayer
import app.ads.InterstitialAdManager
import app.data.model.QuestionEntity
import app.list.view.ButtonSoundObserver
import app.list.view.GameNavigationObserver
import app.list.view.ItemsObserver
import app.list.view.LockedItemClickFunction
import app.list.view.LockedItemObserver
import app.list.view.QuestionListAdapter
import app.list.view.QuestionListViewModel
import app.list.view.ResumeButtonObserver
import app.list.view.ResumeClickListener
import app.list.view.UnlockedItemClickFunction
import app.list.view.loadResumeState
import app.ui.binding.ListBinding
import info.velreto.yojijukugo.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListActivity : AppCompatActivity() {

    val viewModel: QuestionListViewModel by viewModel()
    val adManager by inject<InterstitialAdManager>()
    /**
     * The Lazy wrapper is kept as a public field so observers in other classes can call value on
     * it. inject resolves the player only on the first such access.
     */
    @JvmField val audioPlayer: Lazy<AudioPlayer> = inject()
    lateinit var binding: ListBinding
    lateinit var recyclerAdapter: QuestionListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        // ListBinding receives three null slots between the ad view and the recycler view. Only
        // the root, ad view, recycler view and resume button views are looked up here.
        binding = ListBinding(findViewById(R.id.root), findViewById(R.id.adView), null, null, null,
                findViewById(R.id.recyclerView), findViewById(R.id.resumeButton))

        // The click functions are raw Function1 classes; as functions of a question they return Unit.
        @Suppress("UNCHECKED_CAST")
        recyclerAdapter = QuestionListAdapter(this, UnlockedItemClickFunction(viewModel) as (QuestionEntity) -> Unit,
                LockedItemClickFunction(viewModel) as (QuestionEntity) -> Unit)
        // The layout manager and adapter are set before the observers subscribe, so the first
        // questions value delivered to ItemsObserver has an adapter to fill.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recyclerAdapter
        // The resume button gets the activity, not the view model, so the listener can use
        // anything the activity holds.
        binding.resumeButton.setOnClickListener(ResumeClickListener(this))

        // questions and resumeButtonVisible use plain observe. The three events below use
        // observeEvent instead.
        viewModel.questions.observe(this, ItemsObserver(this))
        viewModel.resumeButtonVisible.observe(this, ResumeButtonObserver(this))
        viewModel.navigateToGame.observeEvent(this, GameNavigationObserver(this))
        viewModel.lockedQuestionId.observeEvent(this, LockedItemObserver(this))
        viewModel.buttonSoundEvent.observeEvent(this, ButtonSoundObserver(this))

        // A new ad request is built and loaded on every onCreate, including when the activity is
        // recreated.
        binding.adView.loadAd(adManager.buildAdRequest())
    }

    override fun onResume() {
        super.onResume()
        // 戻ってきたときにクリア状況を読み直す
        lifecycleScope.launch { viewModel.loadResumeState() }
    }
}
