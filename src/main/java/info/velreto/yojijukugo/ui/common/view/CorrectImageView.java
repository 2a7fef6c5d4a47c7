package info.velreto.yojijukugo.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image of the game screen that can be put back as it was laid out. */
public final class CorrectImageView extends AppCompatImageView {
    public CorrectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops any animation and clears what it changed. */
    public void reset() {
        clearAnimation();
        animate().cancel();
        setAlpha(1f);
        setScaleX(1f);
        setScaleY(1f);
        setRotation(0f);
        setTranslationX(0f);
        setTranslationY(0f);
    }
}
