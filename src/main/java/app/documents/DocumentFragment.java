/*
 * Displays one document passed in through the fragment's arguments: newInstance stores the
 * Document as a Serializable, and onViewCreated reads it back to set the title and load the file's
 * text from the documents asset folder through DocumentListFragment.readAsset. A missing or
 * unreadable file shows the not-found string instead of failing.
 */
package app.documents;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.calculator.casio.fx991.es.plus.R;

import java.io.IOException;

/**
 * Shows one document: its title and the text of its file.
 */
public class DocumentFragment extends Fragment {

    private static final String ARG_DOCUMENT = "document";

    public static DocumentFragment newInstance(Document document) {
        DocumentFragment fragment = new DocumentFragment();
        Bundle args = new Bundle();
        // Arguments survive re-creation of the fragment, which a plain field would not;
        // putSerializable requires Document to be Serializable.
        args.putSerializable(ARG_DOCUMENT, document);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_document, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes newInstance created this fragment; without arguments getArguments returns null
        // here.
        Document document = (Document) getArguments().getSerializable(ARG_DOCUMENT);
        ((TextView) view.findViewById(R.id.txt_title)).setText(document.getTitle());
        TextView content = view.findViewById(R.id.txt_content);
        try {
            content.setText(DocumentListFragment.readAsset(getContext(),
                    DocumentListFragment.DOCUMENTS_FOLDER + document.getFileName()));
        } catch (IOException e) {
            content.setText(R.string.document_not_found);
        }
    }
}
