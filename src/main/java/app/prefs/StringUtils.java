package app.prefs;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.ObjectStreamField;

/**
 * Miscellaneous String utility methods.
 */
public class StringUtils {
		    /**
		     * Check if String is empty or null
		     */
		    public static boolean isEmpty(String str) {
		        return str == null || str.length() == 0;
		    }

		    /**
		     * Check if String is blank
		     */
		    public static boolean isBlank(String str) {
		        // trim() strips whitespace, so whitespace-only strings count as blank but not as
		        // empty.
		        return str == null || str.trim().length() == 0;
		    }

		    /**
		     * Check if String is not empty
		     */
		    public static boolean isNotEmpty(String str) {
		        return !isEmpty(str);
		    }
		    
		    /**
		     * Trims the String, turns commas into dots and removes
		     * everything except digits and dots.
		     */
		    public static String cleanNumber(String strNumber) {
		        if (isBlank(strNumber)) {return "";}
		        return strNumber.trim().replace(",", ".").replace(" ", "").replaceAll("[^\\d.]", ""); 
		    }

    public Boolean findFlag() { return null; }
    public NoClassDefFoundError findClassError() { return null; }

	private InputStream stream;
	public NoClassDefFoundError classError;
	public ObjectStreamField streamField;
	public BufferedReader reader;
}
