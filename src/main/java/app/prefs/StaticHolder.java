/*
 * Holds two static fields, shared by every caller in the package.
 */
package app.prefs;

import java.security.GeneralSecurityException;

final class StaticHolder {
	static Character symbol;
	static GeneralSecurityException securityError;
}
