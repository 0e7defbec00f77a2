/*
 * Builds a GraphDocument from a file by streaming its elements. Each function element becomes a
 * FunctionEntry appended to the given document, so entries keep file order and are added after
 * anything the document already holds. Other elements, including the graph root, are ignored.
 */
package app.graph.parser;

import android.graphics.Color;

import app.graph.model.FunctionEntry;
import app.graph.model.GraphDocument;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a graph document file (SAX), as DocumentWriter writes it:
 * {@code <graph><function expression="x^2-5*x+6" variable="x" color="#fff44336"/></graph>}.
 * The variable defaults to x; an entry without a colour gets one when it is shown.
 */
public class DocumentParser {

    /**
     * These element and attribute names are shared with DocumentWriter, so reading and writing use
     * the same spelling.
     */
    static final String TAG_FUNCTION = "function";
    static final String ATTR_EXPRESSION = "expression";
    static final String ATTR_VARIABLE = "variable";
    static final String ATTR_COLOR = "color";

    public void parse(final GraphDocument document, File file)
            throws ParserConfigurationException, SAXException, IOException {
        SAXParserFactory.newInstance().newSAXParser().parse(file, new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                if (TAG_FUNCTION.equals(qName)) {
                    String variable = attributes.getValue(ATTR_VARIABLE);
                    // A colour such as #fff44336 is parsed by Color.parseColor into the ARGB int
                    // 0xfff44336; a malformed value throws IllegalArgumentException, which ends
                    // the parse.
                    String color = attributes.getValue(ATTR_COLOR);
                    document.add(new FunctionEntry(attributes.getValue(ATTR_EXPRESSION),
                            variable != null ? variable : "x",
                            color != null ? Color.parseColor(color) : null));
                }
            }
        });
    }
}
