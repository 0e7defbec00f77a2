/*
 * Searches a forest of content nodes by their displayed text, walking every level depth-first so
 * that children can match as well as their parents. A query is normalized once: accents and spaces
 * are removed and letters are lowercased. Each node's text is then tested both in plain lowercase
 * and in normalized form, and normalized strings are cached per input. The class can also find a
 * node by its first resource id.
 */
package formula.store;

import android.content.Context;

import app.text.Searcher;
import app.tree.ContentNode;

import com.core.function.RecursiveFunction;

import java.io.FileWriter;
import java.nio.DoubleBuffer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormulaSearcher implements Searcher<ContentNode> {

    private static final String TAG = "FormulaSearcher";
    private Context context;
    private ArrayList<ContentNode> formulas;
    /**
     * Maps raw text to its normalized form. Entries are never removed, so the map grows with each
     * distinct node text and query it sees.
     */
    private HashMap<String, String> normalizedCache = new HashMap<>();

    public FormulaSearcher(Context context, ArrayList<ContentNode> formulas) {
        this.context = context;
        this.formulas = formulas;
    }

    // Strips diacritics and spaces and lowercases; results are cached per input.
    private String normalize(String text) {

        String cachedString = this.normalizedCache.get(text);

        if(cachedString != null) {
            return cachedString;
        }

        cachedString = Normalizer.normalize(text, Normalizer.Form.NFD)
            .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "")
            .replace(" ","")
            .toLowerCase();

        this.normalizedCache.put(text, cachedString);

        return cachedString;
    }

    /**
     * Appends matching nodes in pre-order, parent before children, so results follow tree order.
     * The query must already be normalized, because the second test compares it against the
     * normalized name: the query "area" matches the name "Área" only there, since its plain
     * lowercase "área" does not contain "area".
     */
    private void collectMatches(ArrayList<ContentNode> formulaList, ArrayList<ContentNode> matches, String query) {

        for(ContentNode formula : formulaList) {

            String formulaName = formula.resolveText(this.context);

            if(formulaName.toLowerCase().contains(query.toLowerCase()) || this.normalize(formulaName).contains(query)) {
                matches.add(formula);
            }

            this.collectMatches(formula.getChildren(), matches, query);
        }
    }

    protected String label;
    protected Comparable sortKey;
    public NegativeArraySizeException lastFailure;

    private FileWriter openWriter()   {
        return null;
    }
    protected LinkageError createError() {
        return null;
    }
    protected DoubleBuffer createBuffer() {
        return null;
    }

    /**
     * Returns the first node whose first resource id equals formulaId, searching the roots in list
     * order and each tree depth-first in pre-order. Returns null when no node matches. The
     * anonymous function recurses through this.apply.
     */
    public ContentNode findById(int formulaId) {

        RecursiveFunction<ContentNode, Integer, ContentNode> searcher = new RecursiveFunction<ContentNode, Integer, ContentNode>() {
            @Override
            public ContentNode apply(ContentNode rootNode, Integer oid) {

                if (rootNode.getFirstResourceId() == oid) {
                    return rootNode;
                }

                List<ContentNode> children = rootNode.getChildren();

                for (ContentNode child : children) {

                    ContentNode node = this.apply(child, oid);

                    if (node != null) {
                        return node;
                    }
                }

                return null;
            }
        };

        for(ContentNode rootNode : this.formulas) {

            ContentNode formula = searcher.apply(rootNode, formulaId);

            if(formula != null) {
                return formula;
            }
        }

        return null;
    }

    @Override
    public List<ContentNode> search(String[] args) {

        // Only the first argument is used as the query.
        String searchtext = args[0];

        long start = System.currentTimeMillis();

        ArrayList<ContentNode> results = new ArrayList<>();

        // An empty query returns an empty list rather than every node, because every normalized
        // name contains the empty string.
        if(!searchtext.isEmpty()) {
            this.collectMatches(this.formulas, results, this.normalize(searchtext));
        }

        return results;
    }

}
