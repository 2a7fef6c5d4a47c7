/*
 * Runs the puzzle screen. On creation it decides whether to show an interstitial ad, starts three
 * cloud animations, sets click listeners, and hands each view model stream to an observer object
 * built around this activity. Touches are mapped to grid cells through tablePosition and
 * blockViews, which start as null and empty. Each touch either grows or trims the view model's
 * placedKanji list, then fires a selection or deselection event. One rewarded ad is loaded at
 * creation, and the confirm dialog's positive choice only fires an event for an observer to
 * handle.
 */
package info.velreto.yojijukugo.ui.game

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.game.anim.*
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import info.velreto.yojijukugo.R
import app.anim.LayoutOnAnimEnd
import app.anim.ViewMarginAnimator
import app.ui.binding.ResultBinding
import app.ads.AudioPlayer
import app.ads.InterstitialAdManager
import app.ads.InterstitialCallback
import app.matrix.MatrixPoint
import app.common.live.IntentExtraDelegate
import app.common.live.Event
import app.common.live.MutableGrid
import app.common.live.MutableListGrid
import info.velreto.yojijukugo.util.dpToLocalPx
import common.util.view.ext.fire
import info.velreto.yojijukugo.util.screenSize
import info.velreto.yojijukugo.util.setMarginAndSize
import info.velreto.yojijukugo.util.statusBarSize
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements the confirm dialog listener so the rewarded-ad dialog reports the player's choice
 * back to this activity.
 */
class GameActivity : AppCompatActivity(), RewardedAdConfirmDialog.ConfirmDialogListener {

    /**
     * Grid geometry: blockSize is one cell's side in pixels, and x, y offset the grid's origin; y
     * is measured from the top of blocksWrapper.
     */
    data class TablePositionAndSize(
            @JvmField val blockSize: Int,
            @JvmField val x: Int,
            @JvmField val y: Int
    )

    val arguments by IntentExtraDelegate<GameArguments>(null, 0)
    /**
     * The view model is created with the intent arguments as its parameter, so those extras are
     * read when viewModel is first accessed.
     */
    val viewModel: GameViewModel by viewModel { parametersOf(arguments) }
    val adManager by inject<InterstitialAdManager>()
    val soundPlayer by inject<AudioPlayer>()
    /**
     * Null until a load succeeds, and reset to null each time a new load starts.
     */
    @JvmField var rewardedAd: RewardedAd? = null
    lateinit var binding: ResultBinding

    /** タップ時に次の回答判定に使用する */
    @JvmField var tablePosition: TablePositionAndSize? = null
    /** viewに対してのタップ判定のために使用する */
    @JvmField var blockViews: MutableGrid<BlockView> = MutableListGrid<BlockView>(ArrayList())
    @JvmField var shadowViews = emptyList<View>()

    /**
     * Clears the previous ad first so a used or stale one isn't kept while the new request is
     * pending; only onAdLoaded sets the field, and a failure just logs and leaves it null.
     */
    fun loadRewardedAd() {
        rewardedAd = null
        val adUnitId = getString(R.string.admob_unit_id_rewarded)
        val adRequest = adManager.buildAdRequest()
        val callback = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                timber.log.Timber.e(error.message)
            }
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                timber.log.Timber.d("onRewardedAdLoaded")
                this@GameActivity.rewardedAd = rewardedAd
            }
        }
        RewardedAd.load(this, adUnitId, adRequest, callback)
    }

    override fun onPositiveClick() {
        // The ad isn't shown here; the event reaches AdStateObserver, which onCreate registers.
        viewModel.showRewardedAdEvent.fire()
    }

    override fun onNegativeClick() {
        // 何もしない
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 特定のステージでインタースティシャル広告を表示する
        val gameArguments = viewModel.arguments
        val shouldShowAd = if (gameArguments.isFromResult) {
            val puzzleId = gameArguments.questionId
            // Up to puzzle 20 the ad shows only on puzzles 6, 11, 14, 17 and 20; after that it
            // shows on every even puzzle, and never when isFromResult is false.
            if (puzzleId <= 20) {
                // For example, puzzle 12 gets no ad even though it is even, while puzzle 22 does.
                puzzleId in setOf(6, 11, 14, 17, 20)
            } else {
                puzzleId % 2 == 0
            }
        } else {
            false
        }
        if (shouldShowAd) {
            var isAdShown = false
            val interstitialAd = adManager.interstitialAd
            // With no interstitial ready, a load is started for a later visit and this visit goes
            // without an ad.
            if (interstitialAd == null) {
                adManager.loadAd()
            } else {
                // On the path where the ad is shown, BGM isn't stopped here; the callback receives
                // the ad manager and a PlayMusicFunction bound to this activity.
                interstitialAd.fullScreenContentCallback =
                        InterstitialCallback(adManager, PlayMusicFunction(this) as () -> Unit)
                interstitialAd.show(this)
                isAdShown = true
            }
            // isAdShown is true only after show() was called, so every other path stops the BGM.
            if (!isAdShown) {
                soundPlayer.stopBgm()
            }
        } else {
            soundPlayer.stopBgm()
        }

        val statusBarSize = this.statusBarSize
        val height = screenSize.y
        val cloud1 = ImageView(this)
        cloud1.setImageResource(R.drawable.lanrovex_cloud1)
        cloud1.alpha = 0.9f
        // The size argument is both the cloud's width and height. With a screen height of 2000,
        // the three clouds are 1600, 1080 and 1300 px squares. The third cloud waits 40 seconds
        // before appearing.
        startCloudAnimation(cloud1, height * 4 / 5, dpToLocalPx(-200), -200, 0L)

        val cloud2 = ImageView(this)
        cloud2.setImageResource(R.drawable.lanrovex_cloud2)
        cloud2.alpha = 0.9f
        startCloudAnimation(cloud2, height * 54 / 100, statusBarSize / 3, -200, 0L)
        val cloud3 = ImageView(this)
        cloud3.setImageResource(R.drawable.lanrovex_cloud1)
        cloud3.alpha = 0.9f
        startCloudAnimation(cloud3, height * 65 / 100, dpToLocalPx(-450), 0, 40000L)
        binding.hintButton.setOnClickListener(HintButtonClickListener(this))
        binding.hintLoadingDialog.hintButton.setOnClickListener(ClickHintListener(this))
        binding.hintLoadingDialog.hintLoadingDialog.setOnClickListener(ClickPauseListener(this))
        // Each observer takes this activity, so its handler can reach binding, viewModel and the
        // grid fields above.
        viewModel.puzzleIdLiveData.observe(this, StageNumberObserver(this))
        viewModel.tutorialVisibleLiveData.observe(this, TutorialMessageObserver(this))
        viewModel.loadedEvent.observeEvent(this, PreDrawObserver(this))
        viewModel.puzzleUpdateEvent.observeEvent(this, BlockLayoutObserver(this))
        viewModel.deselectEvent.observeEvent(this, BlockViewsObserver(this))
        viewModel.selectionEvent.observeEvent(this, PointsObserver(this))
        viewModel.fadeInBlocksEvent.observeEvent(this, ClearBlockViewsObserver(this))
        viewModel.hideHintEvent.observeEvent(this, TaggedViewFadeObserver(this))
        viewModel.fallEvent.observeEvent(this, PointsObserver2(this))
        viewModel.showRewardedAdEvent.observeEvent(this, AdStateObserver(this))
        viewModel.hideShadowsEvent.observeEvent(this, FallAnimationObserver(this))
        viewModel.wrongWordEvent.observeEvent(this, WrongBlockShakeObserver(this))
        viewModel.clearSoundEvent.observeEvent(this, DecisionSoundObserver(this))
        viewModel.hideHintLoadingEvent.observeEvent(this, HintLoadingHideObserver(this))
        viewModel.shadowsEvent.observeEvent(this, ShadowsObserver(this))
        viewModel.hintLoadedEvent.observeEvent(this, HintLoadingObserver2(this))
        viewModel.hintShowingDialogEvent.observeEvent(this, HintDialogObserver(this))
        viewModel.hintPointsEvent.observeEvent(this, HintPointsObserver(this))
        viewModel.showRewardedAdConfirmEvent.observeEvent(this, RestartDialogObserver(this))
        viewModel.correctSoundEvent.observeEvent(this, PlayKirarinObserver(this))
        viewModel.resultEvent.observeEvent(this, ResultNavigationObserver(this))
        viewModel.resetEvent.observeEvent(this, ResultAdObserver(this))
        viewModel.showHintLoadingEvent.observeEvent(this, HintLoadingObserver(this))
        viewModel.missEvent.observeEvent(this, IncorrectSoundObserver(this))
        viewModel.notAnswerEvent.observeEvent(this, NotAnswerDialogObserver(this))
        viewModel.buttonSoundEvent.observeEvent(this, PlayButtonSoundObserver(this))
        viewModel.hintButtonEvent.observeEvent(this, HintButtonObserver(this))
        viewModel.eraseEvent.observeEvent(this, FallPointsObserver(this))
        // Each banner gets its own freshly built request.
        loadRewardedAd()
        binding.adBanner.loadAd(adManager.buildAdRequest())
        binding.hintLoadingDialog.adBanner.loadAd(adManager.buildAdRequest())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the hint-loading dialog is up, back only fires hideHintLoadingEvent. It
            // returns without calling super.onKeyDown, so the default back handling doesn't start
            // from this press.
            if (binding.hintLoadingDialog.root.isVisible) {
                viewModel.hideHintLoadingEvent.fire()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * タップ位置のBlockViewを選択に追加する。選択済みのBlockViewであれば、それより後の選択を取り消す。
     * 追加できるのは直前に選択したBlockViewと隣接している場合のみ。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN and MOVE are handled alike, so dragging a finger across blocks selects them one
        // after another.
        when (event.action) {
            MotionEvent.ACTION_UP -> viewModel.up()
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                val blocksWrapper = binding.blocksWrapper
                val touchX = event.x
                // Only blocksWrapper's vertical offset is removed, because table.y is measured
                // inside the wrapper.
                val touchY = event.y - blocksWrapper.y
                val table = tablePosition
                // Until tablePosition is set, every touch resolves to no view and is ignored.
                val view = if (table == null) {
                    null
                } else {
                    val blockSize = table.blockSize.toFloat()
                    // Converts a pixel to a grid index by truncating. For example, with blockSize
                    // 100, table.x 60 and touchX 275, the column is (275 - 60) / 100 = 2.
                    val x = ((touchX - table.x) / blockSize).toInt()
                    val y = ((touchY - table.y) / blockSize).toInt()
                    blockViews[x, y]
                }
                // Disabled blocks can neither be selected nor used to undo a selection.
                if (view != null && !view.isDisabled) {
                    val point = view.point
                    val question = viewModel.currentPuzzle
                    if (question != null) {
                        // Points in the order they were selected; the last entry is the block a
                        // new one must touch.
                        val points = viewModel.placedKanji.map { it.point }
                        val last = points.lastOrNull()
                        // Adding only runs when nothing is selected yet or the tapped block is
                        // adjacent to the last selected one; undoing runs for any selected block.
                        if (last == null || point.isAdjacent(last) || point in points) {
                            // With A, B, C, D selected, touching B gives index 1, so C and D are
                            // deselected and A, B remain. Touching D removes nothing but still
                            // fires deselectEvent with an empty list.
                            val index = points.indexOf(point)
                            if (index >= 0) {
                                val removedPoints = viewModel.placedKanji
                                        .filterIndexed { i, _ -> i > index }
                                        .map { it.point }
                                // The filtered copy is made mutable because later touches add to
                                // it in place.
                                viewModel.placedKanji = viewModel.placedKanji
                                        .filterIndexed { i, _ -> i <= index }
                                        .toMutableList()
                                viewModel.deselectEvent.value = Event(removedPoints)
                            } else {
                                // A point with no cell in the puzzle table ends handling without
                                // adding anything.
                                val cell = question.table[point] ?: return true
                                viewModel.placedKanji.add(GameViewModel.KanjiAndPoint(cell.character, point))
                                viewModel.selectionEvent.value = Event(listOf(point))
                            }
                        }
                    }
                }
            }
        }
        // Always returns true. Consuming ACTION_DOWN is what keeps the following MOVE and UP
        // events coming to this activity.
        return true
    }

    /**
     * The cloud is hidden and given its start margins before it is added to blocksWrapper, so it
     * never shows at a default position. The wait runs in lifecycleScope, so a delayed cloud
     * doesn't appear once the activity is destroyed.
     */
    fun startCloudAnimation(view: ImageView, size: Int, marginStart: Int, topMargin: Int, delayMillis: Long) {
        // Read before the coroutine starts and passed to slideCloud as the target marginStart.
        val statusBarSize = this.statusBarSize
        view.visibility = View.GONE
        view.setMarginAndSize(marginStart, topMargin, size, size)
        binding.blocksWrapper.addView(view)
        lifecycleScope.launch {
            delay(delayMillis)
            view.visibility = View.VISIBLE
            slideCloud(statusBarSize, view, topMargin, size)
        }
    }

    companion object {
        /**
         * 雲を現在位置から指定の位置まで一定速度で動かす
         */
        fun slideCloud(marginStart: Int, view: ImageView, topMargin: Int, size: Int) {
            val currentStart = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            // Takes 30 ms per pixel of horizontal travel. For example, going from -600 to a target
            // of 72 lasts (72 + 600) * 30 = 20160 ms.
            val duration = (marginStart - currentStart) * 30L
            // Both margins animate from their current values. startCloudAnimation passes the same
            // topMargin it set at the start, so its clouds move only sideways.
            val animator = ValueAnimator.ofPropertyValuesHolder(
                    PropertyValuesHolder.ofInt("marginStart",
                            (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart, marginStart),
                    PropertyValuesHolder.ofInt("topMargin",
                            (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin, topMargin))
            // A linear interpolator keeps the speed constant, matching the distance-based duration
            // above.
            animator.interpolator = LinearInterpolator()
            animator.duration = duration
            // The update listener applies the animated margins to the view on each frame.
            animator.addUpdateListener(ViewMarginAnimator(view))
            // At the end, LayoutOnAnimEnd receives the target margins, the view and a
            // HintMarginRunnable built with the cloud's size.
            animator.addListener(
                    LayoutOnAnimEnd(
                            HintMarginRunnable(view, size, topMargin, marginStart),
                            view,
                            marginStart,
                            topMargin)
            )
            animator.start()
        }

        /**
         * ブロックの表示位置を計算する
         */
        @JvmStatic fun computeBlockPosition(
                x: Int,
                blockSize: Int,
                y: Int,
                point: MatrixPoint
        ): Pair<Int, Int> {
            // Padding is three fifths of a block. With blockSize 100, x 20, y 50 and point (2, 3),
            // the result is (2 * 100 + 20 + 60, 100 * 3 + 50 + 60) = (280, 410).
            val padding = blockSize * 3 / 5
            return Pair(point.x * blockSize + x + padding, blockSize * point.y + y + padding)
        }
    }
}
