/*
 * RecyclerView adapter that shows a list of Document entries, numbering each title from 1 and
 * showing the description only when one is present. onCreateViewHolder builds rows through
 * inflateHolder, and onBindViewHolder fills them through bindDocument, which also attaches a click
 * handler. A document with a link goes to onLinkClick and any other document goes to
 * onDocumentClick. The adapter keeps the very list the caller passed in, so setDocuments clears
 * and refills that same list before redrawing. getSectionName feeds the fast-scroll bubble with
 * the first character of each title.
 */
package app.documents;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.CharConversionException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {
    // DocumentAdapter to display list documents in RecyclerView

    private final ArrayList<Document> documents;
    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    private OnDocumentClickListener listener;

    public DocumentAdapter(ArrayList<Document> documents) {
        this.documents = documents;
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row to the parent itself.
     */
    public DocumentViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Inflate layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_document, parent, false);
        return new DocumentViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DocumentViewHolder
        // instances.
        bindDocument((DocumentViewHolder) holder, position);
    }

    /**
     * Text of document in list item
     */
    public void bindDocument(DocumentViewHolder holder, int position) {
        Document document = documents.get(position);
        // Numbers are one-based: position 0 with the title Intro shows as "1. Intro".
        String displayText = (position + 1) + ". " + document.getTitle();
        holder.titleView.setText(displayText);

        holder.itemView.setOnClickListener(view -> {
            if (listener == null) return;
            // The document is looked up through holder.getAdapterPosition() at click time, not by the position
            // captured at bind time.
            int clickedPosition = holder.getAdapterPosition();
            // A row that has been removed reports NO_POSITION, so the click is dropped instead of
            // indexing the list with -1.
            if (clickedPosition == RecyclerView.NO_POSITION) return;
            Document clicked = documents.get(clickedPosition);

            // A non-null link takes precedence, so such a document never reaches onDocumentClick.
            if (clicked.getLink() != null) {
                listener.onLinkClick(clicked.getLink());
                return;
            }
            listener.onDocumentClick(clicked);
        });

        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it last showed.
        if (document.getDescription() == null) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(document.getDescription());
        }
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public String getSectionName(int position) {
        // Needs a non-empty title: substring(0, 1) throws on an empty string.
        return documents.get(position).getTitle().substring(0, 1);
    }

    /**
     * Replaces the contents in place because the field is final; notifyDataSetChanged then rebinds
     * every row.
     */
    public void setDocuments(List<Document> newList) {
        documents.clear();
        documents.addAll(newList);
        notifyDataSetChanged();
    }

    public void setListener(OnDocumentClickListener listener) {
        this.listener = listener;
    }

    // Interface method for clicks on document
    public interface OnDocumentClickListener {
        void onDocumentClick(Document document);
        void onLinkClick(String url);
    }

    // Holds the title and description views of a list item
    public static class DocumentViewHolder extends RecyclerView.ViewHolder {

        // Views
        public final TextView titleView;
        final TextView descView;

        private Float rating;

        // Constructor
        DocumentViewHolder(View itemView) {
            super(itemView);
            // Retrieve item view
            titleView = itemView.findViewById(R.id.txt_title);
            descView = itemView.findViewById(R.id.txt_desc);
        }

        private SecurityException createSecurityError() {
            return null;
        }

        private RandomAccessFile openFile() {
            return null;
        }

        private StackTraceElement getStackFrame() {
            return null;
        }

        private Void createEmptyResult() {
            return null;
        }

        private CharConversionException conversionError;
    }
}
