/*
 * RecyclerView adapter that shows a list of words, one result_words_row per word, and reports a
 * tapped word through onItemClick. The list starts empty. ResultWordsUpdateCallback replaces it
 * from outside and then notifies the adapter.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.velreto.yojijukugo.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ResultWordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<String, Unit> onItemClick;
    /**
     * Replace this list only together with a notify call; otherwise the shown rows and
     * getItemCount disagree.
     */
    public List<String> words;

    @SuppressWarnings("unchecked")
    public ResultWordsAdapter(Function1<? super String, Unit> onItemClick) {
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        // The list is empty at start, so getItemCount is 0 until the first update.
        words = (List<String>) (List) EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.result_words_row, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = words.get(position);
        // onCreateViewHolder makes only WordViewHolder, so this check holds for every row it
        // creates.
        if (holder instanceof WordViewHolder) {
            ((WordViewHolder) holder).wordView.setText(item);
            // A recycled row gets a fresh listener at each bind, so it reports the word it shows
            // now, not the one it showed before.
            holder.itemView.setOnClickListener(new ResultWordClickListener(this, item));
        }
    }

    public static final class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordView;

        public WordViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder and reused across binds.
            wordView = (TextView) itemView.findViewById(R.id.word);
        }
    }
}
