/*
 * Loads the document catalogue from a JSON asset, lists it in a RecyclerView and narrows the list
 * as the search text changes. DocumentFilter keeps the full list, while the adapter holds a
 * separate copy that each search replaces with the filter's output. Clicking a row swaps this
 * fragment for a DocumentFragment on the back stack, and clicking a link hands the URL to whatever
 * app views it. readAsset and DOCUMENTS_FOLDER are shared with DocumentFragment, which reads
 * document files from the same folder.
 */
package app.documents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tool.calculator.casio.fx991.es.plus.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The document list: numbered titles with descriptions, filtered by title as the user types.
 * A row opens its document in place of the list, or its link in the browser.
 */
public class DocumentListFragment extends Fragment implements DocumentAdapter.OnDocumentClickListener {

    static final String DOCUMENTS_FOLDER = "documents/";
    /**
     * The catalogue sits in the same folder as the document files it lists.
     */
    private static final String DOCUMENTS_FILE = DOCUMENTS_FOLDER + "documents.json";

    private DocumentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_documents, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<Document> documents = loadDocuments(getContext());
        final DocumentFilter filter = new DocumentFilter(documents);
        // The adapter gets its own list: setDocuments clears it before adding the filtered rows.
        adapter = new DocumentAdapter(new ArrayList<>(documents));
        adapter.setListener(this);
        RecyclerView list = view.findViewById(R.id.list_documents);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        EditText searchText = view.findViewById(R.id.edit_search);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deleting back to empty, and passes the filter
                // the whole current text each time.
                adapter.setDocuments(filter.filter(s.toString()));
            }
        });
    }

    public DocumentAdapter getAdapter() {
        return adapter;
    }

    /** Reads the document list: an array of objects with fileName, title, link and desc. */
    static ArrayList<Document> loadDocuments(Context context) {
        // Returned even after a failure, so a missing asset gives an empty list and malformed JSON
        // gives the entries parsed before the error.
        ArrayList<Document> documents = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(readAsset(context, DOCUMENTS_FILE));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Only title is required: getString throws for a missing title, ending the loop,
                // while a missing fileName becomes an empty string and a missing link or
                // description becomes null.
                Document document = new Document(item.optString(Document.fileNameKey()),
                        item.getString(Document.titleKey()), item.optString(Document.linkKey(), null));
                document.setDescription(item.optString(Document.KEY_DESC, null));
                documents.add(document);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return documents;
    }

    static String readAsset(Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            // Reads in 4096-byte chunks until read returns -1; try-with-resources closes the
            // stream even when reading throws.
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are gathered, so a multi-byte UTF-8 character split
            // across two chunks still decodes whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void onDocumentClick(Document document) {
        // Replaces the contents of the container this fragment sits in, found by getId, and adds
        // to the back stack so Back returns to the list.
        getFragmentManager().beginTransaction()
                .replace(getId(), DocumentFragment.newInstance(document))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onLinkClick(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
