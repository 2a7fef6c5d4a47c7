/*
 * Shows questions as RecyclerView rows in two styles: items whose status is LOCKED use the locked
 * layout, and all others use the unlocked layout with a zero-padded stage number and a trophy.
 * getItemViewType picks the style, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder attaches a listener carrying the row's entity, so taps reach lockedClickHandler
 * or unlockedClickHandler. The list starts empty and is replaced from outside, so no rows show
 * until a list is assigned.
 */
package app.list.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.QuestionEntity;

import app.lanrovex.model.Status;

import info.velreto.yojijukugo.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Public and reassigned from outside; whoever replaces it must notify the adapter, because no
     * setter here does.
     */
    public List<QuestionEntity> items;
    public final Function1<QuestionEntity, Unit> lockedClickHandler;
    public final Function1<QuestionEntity, Unit> unlockedClickHandler;

    /**
     * Locked rows bind no data; the holder only carries the inflated view that receives the click
     * listener.
     */
    public static final class LockedViewHolder extends RecyclerView.ViewHolder {
        public LockedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Looks up the stage number and trophy views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static final class UnlockedViewHolder extends RecyclerView.ViewHolder {
        public final TextView stageText;
        public final ImageView trophyImage;

        public UnlockedViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Throws at once if list_unlocked_row has no view with this id.
            View findViewById = itemView.findViewById(R.id.stageNumber);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.stageNumber)");
            this.stageText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.trophy);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.trophy)");
            this.trophyImage = (ImageView) findViewById2;
        }
    }

    public QuestionListAdapter(Context context, Function1<? super QuestionEntity, Unit> onUnlockedItemClick, Function1<? super QuestionEntity, Unit> onLockedItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onUnlockedItemClick, "onUnlockedItemClick");
        Intrinsics.checkNotNullParameter(onLockedItemClick, "onLockedItemClick");
        this.context = context;
        this.unlockedClickHandler = (Function1<QuestionEntity, Unit>) onUnlockedItemClick;
        this.lockedClickHandler = (Function1<QuestionEntity, Unit>) onLockedItemClick;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType 0 is what getItemViewType returns for LOCKED items; any other value builds an
        // unlocked row.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            int layoutId = R.layout.list_locked_row;
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the view; RecyclerView attaches it itself.
            View view = inflater.inflate(layoutId, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(\n                    R.layout.list_locked_row,\n                    parent,\n                    false\n                )");
            holder = new LockedViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            int layoutId = R.layout.list_unlocked_row;
            View view = inflater.inflate(layoutId, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(\n                    R.layout.list_unlocked_row,\n                    parent,\n                    false\n                )");
            holder = new UnlockedViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position must be inside items; the current list is read on every bind, so a replaced
        // list must be announced before the next bind.
        QuestionEntity item = this.items.get(position);
        if (holder instanceof LockedViewHolder) {
            // A new listener is set on every bind because recycled row views must carry the entity
            // at their current position.
            holder.itemView.setOnClickListener(new LockedRowClickListener(this, item));
        } else if (holder instanceof UnlockedViewHolder) {
            holder.itemView.setOnClickListener(new UnlockedRowClickListener(this, item));
            UnlockedViewHolder unlockedViewHolder = (UnlockedViewHolder) holder;
            TextView textView = unlockedViewHolder.stageText;
            String stageNumber = String.valueOf(item.questionId);
            Intrinsics.checkNotNullParameter(stageNumber, "$this$padStart");
            Intrinsics.checkNotNullParameter(stageNumber, "$this$padStart");
            // left-pad the stage number with zeros to two digits
            CharSequence padded;
            // Numbers with two or more characters are kept as they are; for example 123 stays 123.
            if (2 <= stageNumber.length()) {
                padded = stageNumber.subSequence(0, stageNumber.length());
            } else {
                StringBuilder builder = new StringBuilder(2);
                // For a single digit padCount is 1, so 7 becomes 07; the loop appends padCount
                // zeros before the digits.
                int padCount = 2 - stageNumber.length();
                int count = 1;
                if (1 <= padCount) {
                    while (true) {
                        builder.append('0');
                        if (count == padCount) {
                            break;
                        }
                        count++;
                    }
                }
                builder.append((CharSequence) stageNumber);
                padded = builder;
            }
            textView.setText(padded.toString());
            // An ANSWERED question gets a fully opaque gold trophy; any other unlocked status gets
            // a silver one at alpha 0.2, so it looks faint.
            unlockedViewHolder.trophyImage.setImageDrawable(this.context.getDrawable(item.status == Status.ANSWERED ? R.drawable.trophy_gold : R.drawable.trophy_silver));
            unlockedViewHolder.trophyImage.setAlpha(item.status == Status.ANSWERED ? 1.0f : 0.2f);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder: 0 selects the locked row and 1 the unlocked row.
        return this.items.get(position).status == Status.LOCKED ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
