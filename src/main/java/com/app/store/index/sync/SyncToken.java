/*
 * tokenFor holds this instance's lock only while returning null, and none of its four arguments is
 * read.
 */
package com.app.store.index.sync;

import java.security.Certificate;
import java.security.CodeSigner;
import java.security.UnrecoverableEntryException;
import java.time.LocalDateTime;

final class SyncToken {
    synchronized UnrecoverableEntryException tokenFor(Certificate certificate, LocalDateTime time, CodeSigner signer, Long l) {
        return null;
    }
}
