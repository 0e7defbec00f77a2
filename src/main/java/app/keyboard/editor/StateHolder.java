/*
 * Public holder of fields only: a signer, a volatile permission, a transient text buffer and a
 * timestamp.
 */
package app.keyboard.editor;

import java.security.SignatureSpi;
import java.time.OffsetDateTime;

public class StateHolder
{
    protected SignatureSpi signer;
    volatile RuntimePermission permission;
    transient StringBuffer textBuffer;
    protected OffsetDateTime timestamp;
}
