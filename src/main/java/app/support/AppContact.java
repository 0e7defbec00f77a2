/*
 * Holds the constants that FeedbackHelper uses as the e-mail recipient and as the target of its
 * view intent.
 */
package app.support;

import java.io.StreamTokenizer;

public class AppContact {
    private NoSuchMethodError lastError;
    private StreamTokenizer tokenizer;

    public final static String CONTACT_EMAIL = "feedback@mail.example";
    public final static String PROJECT_URL = "http://translations.example/collaboration/project/1";
}
