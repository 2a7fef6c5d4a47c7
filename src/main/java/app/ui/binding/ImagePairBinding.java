/*
 * Holds the left and right CorrectImageView of an image pair; the ConstraintLayout root is
 * accepted, but only the two images are kept.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.yojijukugo.ui.common.view.CorrectImageView;

public final class ImagePairBinding {
    public final CorrectImageView leftImage;
    public final CorrectImageView rightImage;

    public ImagePairBinding(ConstraintLayout constraintLayout, CorrectImageView leftImage, CorrectImageView rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
