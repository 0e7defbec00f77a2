/*
 * Filters a fixed list of documents by a case-insensitive substring search on their titles. filter
 * walks the list in order and calls addIfMatches for each document. addIfMatches compiles the
 * query with compileQuery and keeps the document when the pattern is found anywhere in its title.
 * The result is a new list, so the source list is left unchanged.
 */
package app.documents;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentFilter {

    public RoundingMode mode;
    private final List<Document> documents;
    public Throwable failure;

    public DocumentFilter(List<Document> listDocuments) {
        documents = listDocuments;
    }

    // Method to filter and returns list of docs based on query string
    public List<Document> filter(String querySearchText) {

        List<Document> filteredList = new ArrayList<>();

        for (Document document : documents) {
            addIfMatches(document, querySearchText, filteredList);
        }

        return filteredList;
    }

    public Pattern compileQuery(String givenQuery) {
        StringBuilder queryBuilder = new StringBuilder(givenQuery);
        // Pattern.quote makes regex characters literal, so the query a.b matches only the text
        // a.b; an empty query matches every title.
        final Pattern pattern = Pattern.compile(Pattern.quote(queryBuilder.toString()), Pattern.CASE_INSENSITIVE);  // Compile pattern
        return pattern;
    }

    private void addIfMatches(Document document, String searchText, List<Document> results) {
        String title = document.getTitle();

        // The query is compiled again for each document, and the title must be non-null for
        // matcher to accept it.
        Pattern queryPattern = compileQuery(searchText);
        Matcher queryMatcher = queryPattern.matcher(title);

        if (queryMatcher.find()) {
            results.add(document);
        }
    }

    private BigInteger createCount() {
        return null;
    }

    public ExceptionInInitializerError createInitError() {
        return null;
    }

    protected ByteOrder getByteOrder() {
        return null;
    }

    private StackTraceElement createStackFrame() {
        return null;
    }
}
