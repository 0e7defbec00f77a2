/*
 * Serialises a GraphDocument to the XML that DocumentParser reads back. Only FunctionEntry items
 * are written, one self-closing element each, with attribute values escaped and the colour written
 * only when set.
 */
package app.graph.parser;

import app.graph.model.FunctionEntry;
import app.graph.model.GraphDocument;
import app.graph.model.GraphEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes a graph document file in the form DocumentParser reads; a screen that opens the graph
 * writes its functions with it and hands the path to GraphFragment.newInstance.
 */
public class DocumentWriter {

    public static void write(GraphDocument document, File file) throws IOException {
        // The UTF-8 writer matches the encoding declared in the header, and try-with-resources
        // closes the file even when a write fails.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<graph>\n");
            for (GraphEntry entry : document) {
                if (!(entry instanceof FunctionEntry)) {
                    continue;
                }
                out.write("  <" + DocumentParser.TAG_FUNCTION + " " + DocumentParser.ATTR_EXPRESSION + "=\""
                        + escape(entry.getExpression()) + "\" " + DocumentParser.ATTR_VARIABLE + "=\""
                        + escape(((FunctionEntry) entry).getVariable()) + "\"");
                // %08x prints the int as unsigned hex padded to eight digits, so ARGB 0xfff44336
                // (negative as an int) becomes #fff44336 and parses back to the same value.
                if (entry.getColor() != null) {
                    out.write(" " + DocumentParser.ATTR_COLOR + "=\"#" + String.format("%08x", entry.getColor()) + "\"");
                }
                out.write("/>\n");
            }
            out.write("</graph>\n");
        }
    }

    private static String escape(String text) {
        // The ampersand is replaced first; if it came later, it would turn the entities made for
        // the other characters into &amp;lt; and the like.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
