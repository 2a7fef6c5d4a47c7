/*
 * Builds and holds the views of the game screen, inflating activity_game and resolving the nested
 * image and overlay bindings in one step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

import info.velreto.yojijukugo.R;

/**
 * View references for the game screen, with a banner ad, an image pair, an option pair and an
 * action button.
 */
public final class ResultBinding {
    public final AdView adBanner;
    public final AppCompatButton hintButton;
    public final FrameLayout frameLayout;
    /**
     * This is the same view as frameLayout, since both fields are assigned the constructor's
     * frameLayout argument.
     */
    public final FrameLayout blocksWrapper;
    public final ImagePairBinding imagePair;
    public final OptionPairBinding hintLoadingDialog;
    public final ConstraintLayout root;
    public final TextView tutorialMessage;
    public final TextView stageNumber;

    /**
     * The ImageView arguments and the extra ConstraintLayout arguments are accepted but not
     * stored; inflate passes null for them.
     */
    public ResultBinding(ConstraintLayout root, AdView adBanner, ConstraintLayout constraintLayout2, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, ImagePairBinding imagePair, AppCompatButton hintButton, OptionPairBinding hintLoadingDialog, TextView stageNumber, ConstraintLayout constraintLayout3, TextView tutorialMessage) {
        this.root = root;
        this.adBanner = adBanner;
        this.frameLayout = frameLayout;
        this.blocksWrapper = frameLayout;
        this.imagePair = imagePair;
        this.hintButton = hintButton;
        this.hintLoadingDialog = hintLoadingDialog;
        this.stageNumber = stageNumber;
        this.tutorialMessage = tutorialMessage;
    }

    /**
     * Inflates activity_game. The overlay repeats the ids hintButton and adBanner, so its views are
     * looked up inside it; the overlay comes last in the layout, after the screen's own two.
     */
    public static ResultBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is detached and the
        // caller must set it as content or add it to a container.
        View root = inflater.inflate(R.layout.activity_game, null, false);
        // imagePair and hintLoadingDialog must exist in the layout; a null from either lookup
        // makes the nested findViewById calls below throw NullPointerException.
        View images = root.findViewById(R.id.imagePair);
        View overlay = root.findViewById(R.id.hintLoadingDialog);
        // findViewById is generic, so each result is cast to its parameter type at this call; a
        // layout view of another type throws ClassCastException here.
        return new ResultBinding((ConstraintLayout) root, root.findViewById(R.id.adBanner), null, null,
                root.findViewById(R.id.blocksWrapper), null,
                new ImagePairBinding((ConstraintLayout) images, images.findViewById(R.id.leftImage), images.findViewById(R.id.rightImage)),
                root.findViewById(R.id.hintButton),
                new OptionPairBinding(overlay, overlay.findViewById(R.id.message), overlay.findViewById(R.id.progressBar),
                        overlay.findViewById(R.id.hintButton), overlay.findViewById(R.id.adBanner)),
                root.findViewById(R.id.stageNumber), null, root.findViewById(R.id.tutorialMessage));
    }
}
