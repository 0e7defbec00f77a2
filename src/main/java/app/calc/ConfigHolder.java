/*
 * Holds four fields, one of them static, with no code acting on them.
 */
package app.calc;

import java.security.SecureRandomSpi;

public class ConfigHolder {
    static SecurityManager securityManager;
    public Class targetType;
    protected NoSuchFieldException missingField;
    private SecureRandomSpi random;
}
