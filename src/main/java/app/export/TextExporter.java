/*
 * Common contract of the text exporters; every failure comes as an ExportException.
 */
package app.export;

/**
 * Turns an input (an expression list) into the text of one target format.
 */
public interface TextExporter<I, O> {

    O export(I input) throws ExportException;
}
