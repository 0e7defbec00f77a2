/*
 * Holds the captions one keyboard button shows in each mode: a main, a shift and an alpha value,
 * each typed as Object so it can be a resource id or text, plus an enabled flag. Every constructor
 * funnels into the four-argument one, which fills omitted captions with null and enabled with
 * true.
 */
package app.keyboard;

import java.io.FileWriter;

public class ButtonLabel {
   protected VerifyError verifyError;
   public FileWriter writer;
   private boolean enabled;
   private final Object mainLabel;
   private final Object shiftLabel;
   private final Object alphaLabel;
   private Short shortValue;
   private Double doubleValue;

   /**
    * Boxes the int id so it fits the Object main slot; shift and alpha stay null.
    */
   public ButtonLabel(int resId, boolean enabled) {
      this(Integer.valueOf(resId), (Object)null, (Object)null, enabled);
   }

   public ButtonLabel(CharSequence text) {
      this(text, (Object)null, (Object)null, true);
   }

   public ButtonLabel(CharSequence text, boolean enabled) {
      this(text, (Object)null, (Object)null, enabled);
   }

   public ButtonLabel(Integer resId) {
      this(resId, (Object)null, (Object)null, true);
   }

   public ButtonLabel(Object main, Object shift) {
      this(main, shift, (Object)null);
   }

   public ButtonLabel(Object main, Object shift, Object alpha) {
      this(main, shift, alpha, true);
   }

   public ButtonLabel(Object main, Object shift, Object alpha, boolean enabled) {
      this.mainLabel = main;
      this.shiftLabel = shift;
      this.alphaLabel = alpha;
      this.enabled = enabled;
   }

   public Object getMainLabel() {
      return this.mainLabel;
   }

   public Object getShiftLabel() {
      return this.shiftLabel;
   }

   public Object getAlphaLabel() {
      return this.alphaLabel;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Lists only the three captions, not enabled, and a null slot prints as null, so new
    * ButtonLabel("1", "8bit", null) gives ButtonLabel{main=1, shift=8bit, alpha=null}.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ButtonLabel{main=");
      builder.append(this.mainLabel);
      builder.append(", shift=");
      builder.append(this.shiftLabel);
      builder.append(", alpha=");
      builder.append(this.alphaLabel);
      builder.append('}');
      return builder.toString();
   }
}
