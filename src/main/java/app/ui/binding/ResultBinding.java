package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/**
 * View references for the result screen, with a banner ad, an image pair, an option pair and an
 * action button.
 */
public final class ResultBinding {
    public final AdView adView;
    public final AppCompatButton actionButton;
    public final FrameLayout frameLayout;
    public final ImagePairBinding imagePair;
    public final OptionPairBinding optionPair;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments are positional and several share a type (three ConstraintLayouts, two ImageViews,
     * two TextViews), so a swapped order still compiles but wires the wrong views.
     */
    public ResultBinding(ConstraintLayout constraintLayout, AdView adView2, ConstraintLayout constraintLayout2, ImageView imageView, FrameLayout frameLayout2, ImageView imageView2, ImagePairBinding imagePairBinding, AppCompatButton appCompatButton, OptionPairBinding optionPairBinding, TextView textView, ConstraintLayout constraintLayout3, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.adView = adView2;
        this.frameLayout = frameLayout2;
        this.imagePair = imagePairBinding;
        this.actionButton = appCompatButton;
        this.optionPair = optionPairBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
