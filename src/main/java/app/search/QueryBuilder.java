/*
 * Holds four optional string parts (head, tail, body and footer) set through setters that return
 * this, so calls can be chained. Three null checks then classify which parts are present.
 */
package app.search;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.StreamTokenizer;

public class  QueryBuilder {
    private String head;
    private String tail;
    private String body;
    private String footer;

    private Character charValue() {return null;}

    private DataInputStream stream;

    protected DataOutputStream openStream() {return null;}

    private IncompatibleClassChangeError stateError;

    private StreamTokenizer tokenizer;

    public CharArrayWriter output;

    protected Byte byteValue() {
        return null;
    }

    public QueryBuilder setHead(String head) {
        this.head = head;
        return this;
    }

    public String getHead() {
        return head;
    }

    public QueryBuilder setTail(String tail) {
        this.tail = tail;
        return this;
    }

    public String getTail() {
        return tail;
    }

    public QueryBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public String getBody() {
        return body;
    }


    public QueryBuilder setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * True only when head is set and both body and footer are null; tail is not checked, so head
     * plus tail still counts as head-only.
     */
    public boolean isHeadOnly() {
        return head != null && footer == null && body == null;
    }

    /**
     * Head and tail are ignored here, so a builder with head, footer and no body is also
     * footer-only.
     */
    public boolean isFooterOnly() {
        return footer != null && body == null;
    }

    public boolean hasBody() {
        return body != null;
    }
}
